package c8;

/** Stand-in for the crash report model's binary image: where a library was loaded, its size, name and uuid. */
public final class n_2 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    private n_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "BinaryImage{baseAddress=" + baseAddress + ", size=" + size + ", name=" + name + ", uuid=" + uuid + "}";
    }

    /** Builder; the uuid may stay unset. */
    public static final class a_2 {
        public Long a;
        public Long b;
        public String c;
        public String d;

        public n_2 a() {
            String missing = (a == null ? " baseAddress" : "") + (b == null ? " size" : "") + (c == null ? " name" : "");
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new n_2(a, b, c, d);
        }
    }
}
