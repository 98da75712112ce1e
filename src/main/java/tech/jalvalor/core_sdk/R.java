package tech.jalvalor.core_sdk;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int native_button_shape = 0x7f080301;
        public static int native_indicator_shape = 0x7f080302;
    }

    public static final class id {
        private id() {
        }

        public static int ad_attr = 0x7f0a0050;
        public static int ad_icon = 0x7f0a0056;
        public static int ad_media = 0x7f0a0057;
        public static int body_txt = 0x7f0a00e3;
        public static int cta = 0x7f0a0145;
        public static int headline_txt = 0x7f0a01d2;
        public static int options_view = 0x7f0a0433;
        public static int rating_bar_frame = 0x7f0a046d;
        public static int secondary_txt = 0x7f0a0497;
    }

    public static final class layout {
        private layout() {
        }

        public static int fsn_layout_template = 0x7f0d011b;
        public static int native_banner_layout_template = 0x7f0d01a0;
        public static int native_large_layout_template = 0x7f0d01a1;
        public static int native_rectangle_layout_template = 0x7f0d01a2;
    }

    public static final class string {
        private string() {
        }

        public static int ad_attr_txt = 0x7f120021;
        public static int banner_ad_size_txt = 0x7f120033;
        public static int countdown_seconds = 0x7f1200b0;
        public static int native_ad_error_txt = 0x7f120176;
    }

    public static final class style {
        private style() {
        }

        public static int CrackleFullscreenTheme = 0x7f1300e1;
    }
}
