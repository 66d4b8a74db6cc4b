// Stand-in for material3 Typography, under the obfuscated name the app calls: g titleLarge, h titleMedium, k bodyMedium,
// l bodySmall, m labelLarge; also the invented material.AppColors (heading = h, caption = l).
package M;

import H0.L_2;

public final class m1_2 extends material.AppColors {
    public final L_2 g = new L_2(22, 0, 400), h = new L_2(16, 0, 500), k = new L_2(14, 0, 400), l = new L_2(12, 0, 400),
            m = new L_2(14, 0, 500);

    public m1_2() {
        title = new L_2(14, 0, 500);
        heading = h;
        caption = l;
    }
}
