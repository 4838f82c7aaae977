/*
 * Holds int IDs, one per named string entry, as static final fields for other code to read by
 * name. Some get their value in the declaration and the rest in the static block, and the class
 * cannot be instantiated.
 */
package androidx.appcompat;

public final class R$string
{
    /**
     * Fields with a constant initializer are compile-time constants, so javac copies their values
     * into any class that reads them; a changed value here reaches those classes only after they
     * are recompiled.
     */
    public static final int abc_search_hint = 2131755041;
    /**
     * Values rise by one in alphabetical name order from this field to
     * abc_toolbar_collapse_description, so abc_search_hint's value sits between
     * abc_prepend_shortcut_label and abc_searchview_description_clear even though it is declared
     * first.
     */
    public static final int abc_action_bar_home_description = 2131755023;
    /**
     * Blank final with no initializer here, so reading it fetches the value from this class at run
     * time.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131755025;
    public static final int abc_action_mode_done = 2131755026;
    public static final int abc_activity_chooser_view_see_all = 2131755027;
    public static final int abc_activitychooserview_choose_application = 2131755028;
    public static final int abc_capital_off = 2131755029;
    public static final int abc_capital_on = 2131755030;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_searchview_description_clear = 2131755042;
    public static final int abc_searchview_description_query = 2131755043;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131755045;
    public static final int abc_searchview_description_voice = 2131755046;
    public static final int abc_shareactionprovider_share_with = 2131755047;
    public static final int abc_shareactionprovider_share_with_application = 2131755048;
    public static final int abc_toolbar_collapse_description = 2131755049;
    public static final int search_menu_title = 2131755282;
    
    // Assigned at class init, so these are not compile-time constants
    static {
        // Each blank final must be assigned exactly once in this block, so dropping or repeating a
        // line fails compilation.
        abc_action_bar_up_description = 2131755024;
        abc_menu_alt_shortcut_label = 2131755031;
        abc_menu_ctrl_shortcut_label = 2131755032;
        abc_menu_delete_shortcut_label = 2131755033;
        abc_menu_enter_shortcut_label = 2131755034;
        abc_menu_function_shortcut_label = 2131755035;
        abc_menu_meta_shortcut_label = 2131755036;
        abc_menu_shift_shortcut_label = 2131755037;
        abc_menu_space_shortcut_label = 2131755038;
        abc_menu_sym_shortcut_label = 2131755039;
        abc_prepend_shortcut_label = 2131755040;
        abc_searchview_description_search = 2131755044;
    }
    
    /**
     * Private constructor blocks instantiation, leaving only the static fields in use.
     */
    private R$string() {
    }
}
