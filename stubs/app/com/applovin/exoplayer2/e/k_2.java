/** Stand-in for one of the media player's extractors: recognises its container by a signature at an offset. */
package com.applovin.exoplayer2.e;

import java.nio.charset.StandardCharsets;

public class k_2 implements h_2 {
    public final String name;
    private final byte[] signature;
    private final int offset;

    public k_2(String name, String signature, int offset) {
        this.name = name;
        this.signature = signature.getBytes(StandardCharsets.ISO_8859_1);
        this.offset = offset;
    }

    @Override
    public boolean sniff(byte[] head) {
        if (head == null || head.length < offset + signature.length) {
            return false;
        }
        for (int i = 0; i < signature.length; i++) {
            if (head[offset + i] != signature[i]) {
                return false;
            }
        }
        return true;
    }
}
