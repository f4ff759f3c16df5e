package com.b.w.mobile.ui.flop;

public final class R {
    public static final class drawable {
        public static final int flopDrawable1 = 2131165582;
        public static final int flopDrawable2 = 2131166025;
        public static final int flopDrawable3 = 2131166026;
        public static final int flopDrawable4 = 2131166027;
    }

    public static final class id {
        public static final int flopId1 = 2131231111;
        public static final int flopId2 = 2131231255;
        public static final int flopId3 = 2131231422;
        public static final int flopId4 = 2131231423;
        public static final int flopId5 = 2131231559;
        public static final int flopId6 = 2131231560;
        public static final int flopId7 = 2131232696;
        public static final int flopId8 = 2131232879;
        public static final int flopId9 = 2131233029;
        public static final int flopId10 = 2131233030;
        public static final int flopId11 = 2131233031;
        public static final int flopId12 = 2131233597;
    }

    public static final class layout {
        public static final int flopLayout1 = 2131427356;
        public static final int flopLayout2 = 2131427627;
        public static final int flopLayout3 = 2131427955;
    }

    public static final class string {
        public static final int flopString1 = 2131689743;
    }
}
