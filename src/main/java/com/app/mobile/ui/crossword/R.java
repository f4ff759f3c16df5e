package com.app.mobile.ui.crossword;

public final class R {
    public static final class color {
        public static final int color01 = 2131034231;
        public static final int colorAccent = 2131034232;
    }

    public static final class drawable {
        public static final int icon01 = 2131165566;
        public static final int icon02 = 2131165567;
        public static final int icon03 = 2131165568;
        public static final int icon04 = 2131165569;
        public static final int icon05 = 2131165570;
        public static final int icon06 = 2131165571;
        public static final int icon07 = 2131165572;
        public static final int icon08 = 2131165573;
        public static final int icon09 = 2131165574;
        public static final int icon10 = 2131165789;
        public static final int icon11 = 2131165790;
        public static final int icon12 = 2131165791;
        public static final int icon13 = 2131165998;
        public static final int icon14 = 2131165999;
        public static final int icon15 = 2131166000;
        public static final int icon16 = 2131166001;
        public static final int icon17 = 2131166002;
        public static final int icon18 = 2131166003;
        public static final int icon19 = 2131166004;
    }

    public static final class id {
        public static final int view01 = 2131231165;
        public static final int view02 = 2131231166;
        public static final int view03 = 2131231167;
        public static final int view04 = 2131231320;
        public static final int view05 = 2131231321;
        public static final int view06 = 2131231322;
        public static final int view07 = 2131231323;
        public static final int view08 = 2131231324;
        public static final int view09 = 2131231325;
        public static final int view10 = 2131231326;
        public static final int view11 = 2131231327;
        public static final int view12 = 2131231328;
        public static final int view13 = 2131231329;
        public static final int view14 = 2131231478;
        public static final int view15 = 2131231546;
        public static final int view16 = 2131231547;
        public static final int view17 = 2131231548;
        public static final int view18 = 2131231549;
        public static final int view19 = 2131232485;
        public static final int view20 = 2131232692;
        public static final int view21 = 2131232693;
        public static final int view22 = 2131232998;
        public static final int view23 = 2131232999;
        public static final int view24 = 2131233000;
        public static final int view25 = 2131233001;
        public static final int view26 = 2131233002;
        public static final int view27 = 2131233003;
        public static final int view28 = 2131233004;
        public static final int view29 = 2131233005;
        public static final int view30 = 2131233596;
    }

    public static final class layout {
        public static final int layout01 = 2131427625;
        public static final int layout02 = 2131427952;
        public static final int layout03 = 2131427953;
    }

    public static final class string {
        public static final int text01 = 2131689730;
        public static final int text02 = 2131689731;
        public static final int text03 = 2131689732;
        public static final int text04 = 2131689733;
        public static final int text05 = 2131689734;
    }
}
