/** Reads a few drawable ids by name, as a caller compiled against the library does. */
public class DrawableIds {

    /**
     * The output is the only check here: a field that is missing or renamed fails compilation, and
     * a changed value shows only in the printed hex.
     */
    public static void main(String[] args) {
        show("b.a.drawable.abc_btn_check_material_anim", b.a.drawable.abc_btn_check_material_anim);
        show("c.c.b.b.drawable.design_fab_background", c.c.b.b.drawable.design_fab_background);
        // The same field name is read from both classes on this line and the next, so the two
        // printed values can be compared side by side.
        show("b.a.drawable.abc_ab_share_pack_mtrl_alpha", b.a.drawable.abc_ab_share_pack_mtrl_alpha);
        show("c.c.b.b.drawable.abc_ab_share_pack_mtrl_alpha", c.c.b.b.drawable.abc_ab_share_pack_mtrl_alpha);
    }

    private static void show(String name, int id) {
        // toHexString prints the digits without leading zeros, so 255 prints as 0xff.
        System.out.println(name + " = 0x" + Integer.toHexString(id));
    }
}
