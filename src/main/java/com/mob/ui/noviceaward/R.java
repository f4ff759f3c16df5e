package com.mob.ui.noviceaward;

public final class R {
    public static final class drawable {
        public static final int image1=0x7f0701bf;
        public static final int image2=0x7f0701c0;
        public static final int image3=0x7f0701c1;
        public static final int image4=0x7f0701c2;
        public static final int image5=0x7f0701c3;
        public static final int image6=0x7f0701c4;
        public static final int image7=0x7f0701c5;
        public static final int image8=0x7f0701c6;
        public static final int image9=0x7f070209;
        public static final int image10;
        public static final int image11;
        public static final int image12;
        public static final int image13;
        public static final int image14=0x7f070282;
        public static final int image15;
        public static final int image16;
        public static final int image17=0x7f0703ca;
        public static final int image18=0x7f0703cb;
        public static final int image19=0x7f0703cc;
        public static final int image20=0x7f0703cd;
        public static final int image21=0x7f0703ce;
        public static final int image22=0x7f0703cf;
        public static final int image23=0x7f0703d0;
        public static final int image24=0x7f0703d1;
        public static final int image25=0x7f0703d2;
        public static final int image26=0x7f0703d3;
        public static final int image27=0x7f0703d4;
        public static final int image28;
        public static final int image29;
        public static final int image30;
        public static final int image31;
        public static final int image32=0x7f0703d9;
        public static final int image33=0x7f0703da;
        public static final int image34=0x7f07042e;
        public static final int image35=0x7f0705ad;
        public static final int image36=0x7f0705ae;
        public static final int image37=0x7f0705af;
        public static final int image38=0x7f0705b0;
        public static final int image39=0x7f0705b1;
    
        static {
            image10 = 0x7f07027e;
            image11 = 0x7f07027f;
            image12 = 0x7f070280;
            image13 = 0x7f070281;
            image15 = 0x7f0703c8;
            image16 = 0x7f0703c9;
            image28 = 0x7f0703d5;
            image29 = 0x7f0703d6;
            image30 = 0x7f0703d7;
            image31 = 0x7f0703d8;
        }
    }
    
    public static final class id {
        public static final int view1;
        public static final int view2;
        public static final int view3;
        public static final int view4;
        public static final int view5;
        public static final int view6;
        public static final int view7;
        public static final int view8;
        public static final int view9;
        public static final int view10;
        public static final int view11;
        public static final int view12;
        public static final int view13;
        public static final int view14;
        public static final int view15;
        public static final int view16;
        public static final int view17;
        public static final int view18;
        public static final int view19;
        public static final int view20;
        public static final int view21;
        public static final int view22;
        public static final int view23;
        public static final int view24;
        public static final int view25;
        public static final int FragmentCoinRewardBinding;
        public static final int view27;
        public static final int view28;
        public static final int view29;
        public static final int view30;
        public static final int view31;
        public static final int view32;
        public static final int view33;
        public static final int view34;
        public static final int view35;
        public static final int view36;
        public static final int view37;
        public static final int view38;
        public static final int view39;
        public static final int view40;
        public static final int view41;
        public static final int view42;
        public static final int view43;
        public static final int view44;
        public static final int BuilderAppender;
        public static final int view46;
        public static final int view47;
        public static final int view48;
        public static final int view49;
        public static final int view50;
        public static final int view51;
        public static final int FlagHolder;
        public static final int view53;
        public static final int AddressAdapter;
        public static final int MenuItem;
        public static final int view56;
        public static final int view57;
        public static final int view58;
        public static final int view59;
        public static final int view60;
        public static final int view61;
        public static final int view62;
    
        static {
            view1 = 0x7f0801cd;
            view2 = 0x7f0801ce;
            view3 = 0x7f080223;
            view4 = 0x7f080375;
            view5 = 0x7f080376;
            view6 = 0x7f080377;
            view7 = 0x7f080378;
            view8 = 0x7f080379;
            view9 = 0x7f08037a;
            view10 = 0x7f08037b;
            view11 = 0x7f08037c;
            view12 = 0x7f08037d;
            view13 = 0x7f08037e;
            view14 = 0x7f08037f;
            view15 = 0x7f080380;
            view16 = 0x7f080381;
            view17 = 0x7f080382;
            view18 = 0x7f080383;
            view19 = 0x7f080384;
            view20 = 0x7f080385;
            view21 = 0x7f0803bb;
            view22 = 0x7f0803bc;
            view23 = 0x7f0803bd;
            view24 = 0x7f08069e;
            view25 = 0x7f080778;
            FragmentCoinRewardBinding = 0x7f080779;
            view27 = 0x7f0807be;
            view28 = 0x7f0807bf;
            view29 = 0x7f0807c0;
            view30 = 0x7f0807c1;
            view31 = 0x7f0807c2;
            view32 = 0x7f080934;
            view33 = 0x7f080935;
            view34 = 0x7f080936;
            view35 = 0x7f080937;
            view36 = 0x7f080938;
            view37 = 0x7f080939;
            view38 = 0x7f08093a;
            view39 = 0x7f08093b;
            view40 = 0x7f08093c;
            view41 = 0x7f08093d;
            view42 = 0x7f08093e;
            view43 = 0x7f08093f;
            view44 = 0x7f080940;
            BuilderAppender = 0x7f080941;
            view46 = 0x7f080942;
            view47 = 0x7f080943;
            view48 = 0x7f080944;
            view49 = 0x7f080945;
            view50 = 0x7f080946;
            view51 = 0x7f080947;
            FlagHolder = 0x7f080948;
            view53 = 0x7f080949;
            AddressAdapter = 0x7f08094a;
            MenuItem = 0x7f0809ad;
            view56 = 0x7f0809af;
            view57 = 0x7f080b43;
            view58 = 0x7f080b44;
            view59 = 0x7f080b45;
            view60 = 0x7f080b46;
            view61 = 0x7f080b47;
            view62 = 0x7f080b48;
        }
    }
    
    public static final class layout {
        public static final int layout1;
        public static final int layout2;
        public static final int layout3;
        public static final int layout4;
        public static final int layout5;
        public static final int layout6;
        public static final int layout7;
        public static final int layout8;
        public static final int layout9;
        public static final int layout10;
        public static final int layout11;
    
        static {
            layout1 = 0x7f0b002b;
            layout2 = 0x7f0b00ff;
            layout3 = 0x7f0b0100;
            layout4 = 0x7f0b0101;
            layout5 = 0x7f0b0115;
            layout6 = 0x7f0b0116;
            layout7 = 0x7f0b027c;
            layout8 = 0x7f0b027d;
            layout9 = 0x7f0b027e;
            layout10 = 0x7f0b027f;
            layout11 = 0x7f0b0280;
        }
    }
    
    public static final class string {
        public static final int text1;
        public static final int text2;
        public static final int text3;
        public static final int text4=0x7f0f023b;
        public static final int text5=0x7f0f023c;
        public static final int text6=0x7f0f023d;
        public static final int text7;
        public static final int text8=0x7f0f023f;
        public static final int text9;
        public static final int text10=0x7f0f0241;
        public static final int text11;
        public static final int text12;
        public static final int text13;
        public static final int text14;
        public static final int text15;
        public static final int text16;
        public static final int text17=0x7f0f0248;
        public static final int text18=0x7f0f0249;
        public static final int text19;
        public static final int text20;
        public static final int text21;
        public static final int text22;
        public static final int text23;
        public static final int text24=0x7f0f024f;
        public static final int text25=0x7f0f0250;
    
        static {
            text1 = 0x7f0f0238;
            text2 = 0x7f0f0239;
            text3 = 0x7f0f023a;
            text7 = 0x7f0f023e;
            text9 = 0x7f0f0240;
            text11 = 0x7f0f0242;
            text12 = 0x7f0f0243;
            text13 = 0x7f0f0244;
            text14 = 0x7f0f0245;
            text15 = 0x7f0f0246;
            text16 = 0x7f0f0247;
            text19 = 0x7f0f024a;
            text20 = 0x7f0f024b;
            text21 = 0x7f0f024c;
            text22 = 0x7f0f024d;
            text23 = 0x7f0f024e;
        }
    }
}
