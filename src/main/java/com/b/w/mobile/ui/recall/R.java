package com.b.w.mobile.ui.recall;

public final class R {
    public static final class drawable {
        public static final int icon01 = 2131165549;
        public static final int icon02 = 2131165581;
        public static final int icon03 = 2131165606;
        public static final int icon04 = 2131165623;
        public static final int icon05 = 2131165689;
        public static final int icon06 = 2131165753;
        public static final int icon07 = 2131165969;
        public static final int icon08 = 2131166023;
        public static final int icon09 = 2131166065;
        public static final int icon10 = 2131166133;
        public static final int icon11 = 2131166151;
        public static final int icon12 = 2131166224;
        public static final int icon13 = 2131166295;
        public static final int icon14 = 2131166306;
    }
    public static final class id {
        public static final int viewId01 = 2131231661;
        public static final int viewId02 = 2131232471;
        public static final int viewId03 = 2131233169;
        public static final int viewId04 = 2131233170;
    }
    public static final class layout {
        public static final int screen01 = 2131427359;
        public static final int screen02 = 2131428183;
        public static final int screen03 = 2131428184;
    }

}
