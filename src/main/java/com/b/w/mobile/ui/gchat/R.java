package com.b.w.mobile.ui.gchat;

public final class R {
    public static final class color {
        public static final int gchatColor1 = 2131034195;
    }

    public static final class drawable {
        public static final int gchatDrawable1 = 2131165557;
        public static final int gchatDrawable2 = 2131165558;
        public static final int gchatDrawable3 = 2131165559;
        public static final int gchatDrawable4 = 2131165981;
        public static final int gchatDrawable5 = 2131165982;
        public static final int gchatDrawable6 = 2131166028;
        public static final int gchatDrawable7 = 2131166246;
        public static final int gchatDrawable8 = 2131166247;
        public static final int gchatDrawable9 = 2131166248;
    }

    public static final class id {
        public static final int gchatId1 = 2131231533;
        public static final int gchatId2 = 2131231534;
        public static final int gchatId3 = 2131231535;
        public static final int gchatId4 = 2131231536;
        public static final int gchatId5 = 2131231564;
        public static final int gchatId6 = 2131231565;
        public static final int gchatId7 = 2131232465;
        public static final int gchatId8 = 2131232691;
        public static final int gchatId9 = 2131232697;
        public static final int gchatId10 = 2131232986;
        public static final int gchatId11 = 2131232987;
        public static final int gchatId12 = 2131232988;
        public static final int gchatId13 = 2131233035;
        public static final int gchatId14 = 2131233036;
        public static final int gchatId15 = 2131233037;
        public static final int gchatId16 = 2131233594;
    }

    public static final class layout {
        public static final int gchatLayout1 = 2131427381;
        public static final int gchatLayout2 = 2131427633;
        public static final int gchatLayout3 = 2131427976;
        public static final int gchatLayout4 = 2131427977;
    }

    public static final class string {
        public static final int gchatString1 = 2131689720;
        public static final int gchatString2 = 2131689744;
        public static final int gchatString3 = 2131689745;
    }
}
