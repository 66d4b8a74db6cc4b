// Stand-in for material3 Typography under the invented name material.AppColors (M.m1_2 extends it): title, heading, caption.
package material;

public abstract class AppColors {
    public textstyle.Style title, heading, caption;
}
