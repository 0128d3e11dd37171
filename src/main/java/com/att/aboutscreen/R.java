package com.att.aboutscreen;

public final class R {
    public static final class drawable {
        public static final int about_back=2130837504;
        public static final int about_facebook_32=2130837506;
        public static final int about_ic_launcher=2130837507;
        public static final int about_playstore=2130837508;
        public static final int about_search=2130837509;
        public static final int about_twitter_32=2130837510;
        public static final int logo_panorama_withoutbg=2130837595;
        public static final int logo_panorama_withoutwhitebg=2130837596;
    }
    public static final class id {
        public static final int aboutImage=2131230741;
        public static final int aboutTitleView=2131230754;
        public static final int about_app_build_version=2131230749;
        public static final int about_appversion=2131230744;
        public static final int about_background=2131230740;
        public static final int about_fb_disclaimer=2131230750;
        public static final int about_findOnFacebook=2131230747;
        public static final int about_followTwitter=2131230748;
        public static final int about_image_back=2131230755;
        public static final int about_playStore=2131230745;
        public static final int about_visitWeb=2131230746;
        public static final int adContainer=2131230756;
        public static final int button_googles_data_privacy=2131230757;
        public static final int creditsFonts=2131230751;
        public static final int creditsIcons=2131230752;
        public static final int creditsImages=2131230753;
        public static final int devByAPpTimesThree=2131230743;
        public static final int disclaimerABout=2131230742;
    }
    public static final class layout {
        public static final int about=2130903040;
        public static final int button_about_fb=2130903042;
        public static final int data_privacy=2130903041;
        public static final int button_about_playstore=2130903043;
        public static final int button_about_twitter=2130903044;
        public static final int button_about_web=2130903045;
    }
    public static final class string {
        public static final int about=2131099685;
        public static final int allAppsInPlaystore=2131099694;
        public static final int app_name_aboutscreen=2131099683;
        public static final int buildversion=2131099695;
        public static final int devByATT=2131099687;
        public static final int disclaimerAbout=2131099686;
        public static final int findUsOnFacebook=2131099692;
        public static final int followUs=2131099691;
        public static final int fontsBy=2131099688;
        public static final int iconsFrom=2131099689;
        public static final int imagesFrom=2131099690;
        public static final int nullz=2131099684;
        public static final int visitUs=2131099693;
    }
    public static final class style {
        public static final int AppBaseTheme=2131034117;
        public static final int AppTheme=2131034118;
    }
}
