/* Stand-in for Material 3's dark palette tokens, under their shrunk name: ARGB colours packed as Compose colours. */
package H;

public final class a_2 {
    public static final long a = b0.z_2.d(0xFFF2B8B5L), b = b0.z_2.d(0xFF8C1D18L), c = b0.z_2.d(0xFF322F35L),
            d = b0.z_2.d(0xFF6750A4L), e = b0.z_2.d(0xFFE6E0E9L), f = b0.z_2.d(0xFF601410L), g = b0.z_2.d(0xFFF9DEDCL),
            h = b0.z_2.d(0xFF332D41L), i = b0.z_2.d(0xFFE8DEF8L), j = b0.z_2.d(0xFF492532L), k = b0.z_2.d(0xFFFFD8E4L),
            l = b0.z_2.d(0xFF49454FL), m = b0.z_2.d(0xFF000000L), n = b0.z_2.d(0xFFCCC2DCL), o = b0.z_2.d(0xFF4A4458L),
            p = b0.z_2.d(0xFF3B383EL), q = b0.z_2.d(0xFF2B2930L), r = b0.z_2.d(0xFF36343BL), s = b0.z_2.d(0xFF1D1B20L),
            t = b0.z_2.d(0xFF0F0D13L), u = b0.z_2.d(0xFF141218L), v = b0.z_2.d(0xFF211F26L), w = b0.z_2.d(0xFFEFB8C8L),
            x = b0.z_2.d(0xFF633B48L);

    private a_2() {
    }
}
