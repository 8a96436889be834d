package com.lansadex.module.user.other;

public final class R {
    private R() {
    }

    public static final class id {
        public static int btnLogin = 2131361967;
        public static int btnOneKeyLogin = 2131361969;

        private id() {
        }
    }

    public static final class layout {
        public static int base_login_mode_item_layout = 2131558460;

        private layout() {
        }
    }
}
