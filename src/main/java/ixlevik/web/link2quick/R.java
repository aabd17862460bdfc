package ixlevik.web.link2quick;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int background_tab_pressed=0x7f030000;
    }
    public static final class drawable {
        public static final int background_tab=0x7f020000;
        public static final int icon=0x7f020001;
    }
    public static final class style {
        public static final int LightTheme = 0x7f040000;
    }
}
