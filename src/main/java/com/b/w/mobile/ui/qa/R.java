package com.b.w.mobile.ui.qa;

public final class R {
    public static final class drawable {
        public static final int qaArrow = 2131165673;
        public static final int qaBackground = 2131165675;
        public static final int qaDivider = 2131165676;
        public static final int qaAvatar = 2131165677;
        public static final int qaIcon;
        public static final int qaBadge;
        public static final int qaBanner = 2131165997;
        public static final int qaThumb = 2131166204;
        public static final int qaBorder = 2131166207;

        static {
            qaIcon = 2131165843;
            qaBadge = 2131165844;
        }
    }

    public static final class id {
        public static final int qaRoot;
        public static final int qaInput;
        public static final int qaSubmit;
        public static final int qaAnswer;
        public static final int qaQuestion;
        public static final int qaDetail;
        public static final int qaAuthor;
        public static final int qaVote;

        static {
            qaRoot = 2131231154;
            qaInput = 2131231155;
            qaSubmit = 2131231659;
            qaAnswer = 2131233164;
            qaQuestion = 2131233166;
            qaDetail = 2131233611;
            qaAuthor = 2131233612;
            qaVote = 2131233613;
        }
    }

    public static final class layout {
        public static final int qaFragment;

        static {
            qaFragment = 2131427630;
        }
    }

    public static final class string {
        public static final int qaHintText;

        static {
            qaHintText = 2131690190;
        }
    }
}
