package com.brinerex.menuitem;

public final class R {
    public static final class dimen {
        public static final int refresh_menu_item_progress_indeterminate_size = 2131165413;

        public static final int refresh_menu_item_size = 2131165414;
    }

    public static final class drawable {
        public static final int ic_action_refresh = 2131230954;

        public static final int ic_action_refresh_holo_dark = 2131230955;
        public static final int ic_action_refresh_holo_light = 2131230956;
    }

    public static final class id {
        public static final int action_refresh = 2131296297;
    }

    public static final class layout {
        public static final int menu_item_action_refresh = 2131427478;
    }

    public static final class menu {
        public static final int refresh_menu_holo_dark = 2131492868;
        public static final int refresh_menu_holo_light = 2131492869;

    }

    public static final class string {
        public static final int app_name = 2131623967;
        public static final int refresh = 2131624144;
    }
}
