/*
 * Builds two fixed colour schemes and one typography once, in the static initializer, and keeps
 * them in final static fields that every caller shares. ApplyTheme picks darkColors when
 * a.a_2.w(composer) is true and lightColors otherwise. It then hands that scheme, appTypography
 * and the caller's content to F.D.a. kindColor and categoryColor each choose one of two colour
 * values per enum ordinal, using the dark flag, and throw B1.d_2 for an ordinal they do not map.
 */
package app.reader;

import F.X0_2;

import I.v0_2;

import app.model.EntityKind;
import app.model.SentenceRole;

/**
 * Light and dark colour schemes and the typography, built once in the static initializer, plus
 * colour lookups by EntityKind and SentenceRole.
 */
public abstract class AppTheme {
    public static final F.k_2 lightColors;
    public static final F.k_2 darkColors;
    public static final X0_2 appTypography;

    static {
        // Some light values are reused. onPrimary2 fills both the sixth and the eighth argument of
        // the light call. secondary1 is not passed to the light call at all; it fills the
        // fourteenth slot of darkColors instead.
        long onPrimary2 = b0.z_2.d(4280031509L);
        long secondContainer = b0.z_2.d(4294373863L);
        long secondary1 = b0.z_2.d(4279505681L);
        long onSecondary2 = b0.z_2.d(4279974475L);
        long onPrimary4 = b0.n_2.c;
        long onSecondaryContainer = b0.z_2.d(4292207594L);
        long secondFixed = b0.z_2.d(4279116848L);
        long tertiary = b0.z_2.d(4294966261L);
        long tertiary2 = b0.z_2.d(4293386452L);
        long background = b0.z_2.d(4284241484L);
        long surface3 = b0.z_2.d(4291410856L);
        long onSurface2 = b0.z_2.d(4287380018L);

        lightColors = F.m_2.c(onSecondary2, onPrimary4, onSecondaryContainer, secondFixed, secondContainer, onPrimary2, tertiary, onPrimary2, tertiary2, background, onSurface2, surface3, -71819280);

        // Some dark values repeat light ones by packed number: darkPrimaryContainer equals
        // onSecondary2, darkOnPrimaryContainer equals onSecondaryContainer and darkOutline equals
        // background. darkOnBackground and darkOnSurface share one value.
        long darkPrimary = b0.z_2.d(4288596438L);
        long darkOnPrimary = b0.z_2.d(4278726714L);
        long darkPrimaryContainer = b0.z_2.d(4279974475L);
        long darkOnPrimaryContainer = b0.z_2.d(4292207594L);
        long darkOnBackground = b0.z_2.d(4294176227L);
        long darkSurface = b0.z_2.d(4280032025L);
        long darkOnSurface = b0.z_2.d(4294176227L);
        long darkSurfaceVariant = b0.z_2.d(4280952869L);
        long darkOnSurfaceVariant = b0.z_2.d(4291872440L);
        long darkOutline = b0.z_2.d(4284241484L);
        long inversePrimary = H.a_2.d;
        long darkSecondary = H.a_2.n;
        long darkOnSecondary = H.a_2.h;
        long darkSecondaryContainer = H.a_2.o;
        long darkOnSecondaryContainer = H.a_2.i;
        long darkTertiary = H.a_2.w;
        long darkOnTertiary = H.a_2.j;
        long darkTertiaryContainer = H.a_2.x;
        long darkOnTertiaryContainer = H.a_2.k;
        long inverseSurface = H.a_2.e;
        long inverseOnSurface = H.a_2.c;
        long darkError = H.a_2.a;
        long darkOnError = H.a_2.f;
        long darkErrorContainer = H.a_2.b;
        long darkOnErrorContainer = H.a_2.g;
        long darkOutlineVariant = H.a_2.l;
        long scrim = H.a_2.m;
        long surfaceBright = H.a_2.p;
        long surfaceContainerHigh = H.a_2.q;
        long surfaceContainerHighest = H.a_2.r;
        long surfaceContainerLow = H.a_2.s;
        long surfaceContainerLowest = H.a_2.t;
        long surfaceDim = H.a_2.u;
        long surfaceContainer = H.a_2.v;
        // All 36 arguments are positional longs, so a shifted argument swaps colours without any
        // error. darkPrimary is passed both first and twentieth, and secondary1 from the light
        // group is fourteenth.
        darkColors = new F.k_2(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, inversePrimary, darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer, secondary1, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant, darkPrimary, inverseSurface, inverseOnSurface, darkError, darkOnError, darkErrorContainer, darkOnErrorContainer, darkOutline, darkOutlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim);

        // p2.c_2.w is called with 18, 26, 22 and 14. w2 appears only as the sixth argument of t1,
        // while w1, w3 and w4 are each used as a second argument.
        long w1 = p2.c_2.w(18);
        long w2 = p2.c_2.w(26);
        long w3 = p2.c_2.w(22);
        long w4 = p2.c_2.w(14);
        G0.k_2 heavyWeight = G0.k_2.i;
        G0.k_2 mediumWeight = G0.k_2.h;

        C0.Q_2 t1 = new C0.Q_2(0L, w1, null, 0L, 0, w2, 16646109);
        C0.Q_2 t2 = new C0.Q_2(0L, w3, heavyWeight, 0L, 0, 0L, 16777177);
        C0.Q_2 t3 = new C0.Q_2(0L, w4, mediumWeight, 0L, 0, 0L, 16777177);

        // The styles are passed as t2, t1, t3, not in the order they were built, followed by the
        // int 28095.
        appTypography = new X0_2(t2, t1, t3, 28095);
    }

    public static final void ApplyTheme(Q.e_2 content, I.p_2 composer, int changed) {
        composer.T(-972761486);
        // When the low two bits of changed equal 2 and composer.x() returns true, only
        // composer.N() runs and F.D.a is not called. On any other pass the scheme is chosen again
        // from a.a_2.w(composer).
        if ((changed & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            F.D.a(a.a_2.w(composer) ? darkColors : lightColors, null, appTypography, content, composer, 3456);
        }
        // composer.r() can return null. Only a non-null result gets a ContentRestart in its d
        // field, holding changed, the value 2 and content.
        v0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            ContentRestart block = new ContentRestart(changed, 2, content);
            scopeUpdate.d = block;
        }
    }

    /**
     * Ordinals 0, 1 and 2 each map to a dark and a light value, and any other ordinal throws
     * B1.d_2. A new EntityKind constant therefore needs a branch here, and reordering the
     * constants swaps their colours. Example: ordinal 1 with dark false returns the value built
     * from 4291684575L.
     */
    public static final long kindColor(EntityKind kind, boolean dark) {
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new B1.d_2();
                }
                if (dark) {
                    return b0.z_2.d(4281542728L);
                }
                return b0.z_2.d(4293121781L);
            }
            if (dark) {
                return b0.z_2.d(4279975222L);
            }
            return b0.z_2.d(4291684575L);
        } else if (dark) {
            return b0.z_2.d(4283181620L);
        } else {
            return b0.z_2.d(4294496476L);
        }
    }

    /**
     * Colours depend on the SentenceRole ordinal, so reordering the enum constants swaps the colours.
     * Ordinals 0 to 4 are mapped; a new constant reaches the throwing default.
     */
    public static final long categoryColor(SentenceRole category, boolean dark) {
        switch (category.ordinal()) {
            case 0:
                if (dark) {
                    return b0.z_2.d(4282212234L);
                }
                return b0.z_2.d(4290499829L);
            case 1:
                if (dark) {
                    return b0.z_2.d(4286208544L);
                }
                return b0.z_2.d(4294367138L);
            case 2:
                if (dark) {
                    return b0.z_2.d(4281228346L);
                }
                return b0.z_2.d(4291356361L);
            case 3:
                if (dark) {
                    return b0.z_2.d(4286197808L);
                }
                return b0.z_2.d(4294296256L);
            case 4:
                if (dark) {
                    return b0.z_2.d(4284235128L);
                }
                return b0.z_2.d(4293185781L);
            default:
                throw new B1.d_2();
        }
    }
}
