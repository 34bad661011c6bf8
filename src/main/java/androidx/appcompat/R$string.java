package androidx.appcompat;

/**
 * Holds string resource IDs as ints. Values rise by one in declaration order, from 2131820544 for
 * the home description to 2131820570 for the toolbar collapse description, so the up description
 * is 2131820545. Each ID must stay unique; search_menu_title, at 2131821155, sits outside that
 * run.
 */
public final class R$string {

	/**Content description for the action bar "home" affordance.*/
	public static final int abc_action_bar_home_description = 2131820544;

	/**contentDescription for navigating up in the Action Bar.*/
	public static final int abc_action_bar_up_description;

	/**Content description for the action menu overflow button.*/
	public static final int abc_action_menu_overflow_description = 2131820546;

	/**Title for action mode "done" button.*/
	public static final int abc_action_mode_done = 2131820547;

	/**Button descriptor for expanding the activity chooser popup.*/
	public static final int abc_activity_chooser_view_see_all;

	/**Activity chooser title*/
	public static final int abc_activitychooserview_choose_application;

	/**Capitalized label for the "off" state*/
	public static final int abc_capital_off;

	/**Capitalized label for the "on" state*/
	public static final int abc_capital_on;

	/**Label for the shortcut "alt+"*/
	public static final int abc_menu_alt_shortcut_label;

	/**Label for the shortcut "ctrl+"*/
	public static final int abc_menu_ctrl_shortcut_label;

	/**Label for the "delete" key in a keyboard shortcut*/
	public static final int abc_menu_delete_shortcut_label;

	/**Label for the "enter" key in a keyboard shortcut*/
	public static final int abc_menu_enter_shortcut_label;

	/**Label for the "function" key in a keyboard shortcut*/
	public static final int abc_menu_function_shortcut_label;

	/**Label for the shortcut "meta+"*/
	public static final int abc_menu_meta_shortcut_label;

	/**Label for the shortcut "shift+"*/
	public static final int abc_menu_shift_shortcut_label;

	/**Label for the "space" key in a keyboard shortcut*/
	public static final int abc_menu_space_shortcut_label;

	/**Label for the "sym" key in a keyboard shortcut*/
	public static final int abc_menu_sym_shortcut_label;

	/**Prefix for keyboard shortcut labels*/
	public static final int abc_prepend_shortcut_label;

	/**Default hint text for the search field.*/
	public static final int abc_search_hint = 2131820562;

	/**Description of button to clear text in search field.*/
	public static final int abc_searchview_description_clear = 2131820563;

	/**Description of search field.*/
	public static final int abc_searchview_description_query = 2131820564;

	/**Description for the search menu item.*/
	public static final int abc_searchview_description_search;

	/**Description of button to submit search query.*/
	public static final int abc_searchview_description_submit = 2131820566;

	/**Description of button to submit search query by voice.*/
	public static final int abc_searchview_description_voice = 2131820567;

	/**Title for an action to choose a component to share a link, text, file, photo, etc.*/
	public static final int abc_shareactionprovider_share_with = 2131820568;

	/**Text for a share action, describes which application will handle the chosen data.*/
	public static final int abc_shareactionprovider_share_with_application = 2131820569;

	/**Content description for the toolbar collapse button.*/
	public static final int abc_toolbar_collapse_description = 2131820570;

	/**search menu title.*/
	public static final int search_menu_title = 2131821155;

	/**
	 * The private constructor blocks instantiation, since the class only carries static IDs.
	 */
	private R$string() {
	}

	static {
		// Each blank final field must be assigned exactly once in this block, or compilation
		// fails. Fields given a literal at declaration are compile-time constants copied into the
		// classes that use them, while these are read from this class at runtime.
		abc_action_bar_up_description = 2131820545;
		abc_activity_chooser_view_see_all = 2131820548;
		abc_activitychooserview_choose_application = 2131820549;
		abc_capital_off = 2131820550;
		abc_capital_on = 2131820551;
		abc_menu_alt_shortcut_label = 2131820552;
		abc_menu_ctrl_shortcut_label = 2131820553;
		abc_menu_delete_shortcut_label = 2131820554;
		abc_menu_enter_shortcut_label = 2131820555;
		abc_menu_function_shortcut_label = 2131820556;
		abc_menu_meta_shortcut_label = 2131820557;
		abc_menu_shift_shortcut_label = 2131820558;
		abc_menu_space_shortcut_label = 2131820559;
		abc_menu_sym_shortcut_label = 2131820560;
		abc_prepend_shortcut_label = 2131820561;
		abc_searchview_description_search = 2131820565;
	}
}
