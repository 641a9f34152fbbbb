/** Stand-in for the premium helper's settings-screen arguments (passed in the launch intent). */
package settings;

import java.io.Serializable;

public final class SettingsArgs implements Serializable {
    public final String supportEmail;
    public final String supportEmailVip;
    public final String userEmail;
    /** The remaining optional texts (labels, links), in order; null when unset. */
    public final String[] extras;
    public final boolean showPremium;
    public final int themeResId;

    public SettingsArgs(String supportEmail, String supportEmailVip, String userEmail,
            String p4, String p5, String p6, String p7, String p8, String p9, String p10, String p11,
            String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19,
            String p20, String p21, String p22, String p23, String p24, String p25, String p26, String p27,
            String p28, String p29, String p30,
            boolean showPremium, int themeResId) {
        this.supportEmail = supportEmail;
        this.supportEmailVip = supportEmailVip;
        this.userEmail = userEmail;
        this.extras = new String[] {
                p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23,
                p24, p25, p26, p27, p28, p29, p30};
        this.showPremium = showPremium;
        this.themeResId = themeResId;
    }
}
