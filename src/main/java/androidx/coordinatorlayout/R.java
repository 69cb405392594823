package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int bottom = 2131230828;
        public static final int end = 2131230925;
        public static final int left = 2131230987;
        public static final int none = 2131231065;
        public static final int right = 2131231101;
        public static final int start = 2131231190;
        public static final int top = 2131231240;

        private id() {
        }
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130903332;
        public static final int keylines = 2130903593;
        public static final int layout_anchor = 2130903604;
        public static final int layout_anchorGravity = 2130903605;
        public static final int layout_behavior = 2130903606;
        public static final int layout_dodgeInsetEdges = 2130903655;
        public static final int layout_insetEdge = 2130903665;
        public static final int layout_keyline = 2130903666;
        public static final int statusBarBackground = 2130903986;

        private attr() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2131756089;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout;
        public static final int[] CoordinatorLayout_Layout;

        static {
            int[] attrs = new int[]{2130903593, 2130903986};
            CoordinatorLayout = attrs;
            attrs = new int[]{16842931, 2130903604, 2130903605, 2130903606, 2130903655, 2130903665, 2130903666};
            CoordinatorLayout_Layout = attrs;
        }

        private styleable() {
        }
    }
}
