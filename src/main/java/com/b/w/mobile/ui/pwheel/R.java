package com.b.w.mobile.ui.pwheel;

public final class R {
    public static final class color {
        public static final int colorWheelBackground;
        public static final int colorWheelLine;
        public static final int colorWheelFill;

        static {
            colorWheelBackground = 2131034882;
            colorWheelLine = 2131034883;
            colorWheelFill = 2131034884;
        }
    }

    public static final class drawable {
        public static final int wheelBackground = 2131165669;
        public static final int wheelIndicator = 2131165670;
        public static final int wheelHighlight = 2131165671;
        public static final int wheelDivider = 2131165672;
        public static final int wheelShadowTop;
        public static final int wheelShadowBottom;
        public static final int wheelSelectionFrame;
        public static final int wheelArrowUp = 2131166195;
        public static final int wheelArrowDown = 2131166196;
        public static final int wheelCloseIcon = 2131166197;
        public static final int wheelConfirmIcon;
        public static final int wheelCancelIcon;
        public static final int wheelCheckOn;
        public static final int wheelCheckOff;
        public static final int wheelDialogBackground;
        public static final int wheelButtonBackground = 2131166203;

        static {
            wheelShadowTop = 2131165840;
            wheelShadowBottom = 2131165841;
            wheelSelectionFrame = 2131165842;
            wheelConfirmIcon = 2131166198;
            wheelCancelIcon = 2131166199;
            wheelCheckOn = 2131166200;
            wheelCheckOff = 2131166201;
            wheelDialogBackground = 2131166202;
        }
    }

    public static final class layout {
        public static final int wheelDialog;
        public static final int wheelPickerLayout;

        static {
            wheelDialog = 2131427629;
            wheelPickerLayout = 2131427969;
        }
    }

    public static final class id {
        public static final int wheelRoot;
        public static final int wheelList;
        public static final int wheelItem;
        public static final int wheelLabel;
        public static final int wheelScroll;
        public static final int wheelOverlay;
        public static final int wheelTop;
        public static final int wheelBottom;
        public static final int wheelHeader;
        public static final int wheelFooter;
        public static final int wheelPanel;
        public static final int wheelTitle;
        public static final int wheelButton;
        public static final int wheelCancel;
        public static final int wheelConfirm;
        public static final int wheelValue;
        public static final int wheelUnit;
        public static final int wheelHint;

        static {
            wheelRoot = 2131231254;
            wheelList = 2131231275;
            wheelItem = 2131231435;
            wheelLabel = 2131231650;
            wheelScroll = 2131231651;
            wheelOverlay = 2131231652;
            wheelTop = 2131231653;
            wheelBottom = 2131231654;
            wheelHeader = 2131231655;
            wheelFooter = 2131231656;
            wheelPanel = 2131231657;
            wheelTitle = 2131231658;
            wheelButton = 2131232488;
            wheelCancel = 2131232707;
            wheelConfirm = 2131233161;
            wheelValue = 2131233162;
            wheelUnit = 2131233163;
            wheelHint = 2131233595;
        }
    }

    public static final class string {
        public static final int wheelTitleText;
        public static final int wheelCancelText;
        public static final int wheelConfirmText;
        public static final int wheelUnitText;
        public static final int wheelHintText;

        static {
            wheelTitleText = 2131690185;
            wheelCancelText = 2131690186;
            wheelConfirmText = 2131690187;
            wheelUnitText = 2131690188;
            wheelHintText = 2131690189;
        }
    }
}
