package imagic.srikrishnamantras;

public final class R {
    public static final class array {
        public static final int bg_names=0x7f070002;
        public static final int bg_prefix=0x7f070003;
        public static final int cube2_shapenames=0x7f070000;
        public static final int cube2_shapeprefix=0x7f070001;
        public static final int cubelines=0x7f070007;
        public static final int cubepoints=0x7f070006;
        public static final int dodecahedronlines=0x7f070009;
        public static final int dodecahedronpoints=0x7f070008;
        public static final int sound_names=0x7f070004;
        public static final int sound_prefix=0x7f070005;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int text_color=0x7f0a0000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int alaram=0x7f020000;
        public static final int alaramoff=0x7f020001;
        public static final int alaramon=0x7f020002;
        public static final int bell=0x7f020003;
        public static final int bell1=0x7f020004;
        public static final int bg1=0x7f020005;
        public static final int bg14=0x7f020006;
        public static final int bg15=0x7f020007;
        public static final int bg2=0x7f020008;
        public static final int bg3=0x7f020009;
        public static final int bg4=0x7f02000a;
        public static final int bg5=0x7f02000b;
        public static final int bg6=0x7f02000c;
        public static final int check=0x7f02000d;
        public static final int check1=0x7f02000e;
        public static final int check2=0x7f02000f;
        public static final int check3=0x7f020010;
        public static final int check4=0x7f020011;
        public static final int close=0x7f020012;
        public static final int eig=0x7f020013;
        public static final int eig1=0x7f020014;
        public static final int fif=0x7f020015;
        public static final int fif1=0x7f020016;
        public static final int ic_launcher=0x7f020017;
        public static final int krish=0x7f020018;
        public static final int lev=0x7f020019;
        public static final int lev1=0x7f02001a;
        public static final int list=0x7f02001b;
        public static final int list1=0x7f02001c;
        public static final int list11=0x7f02001d;
        public static final int list_bg=0x7f02001e;
        public static final int list_bg1=0x7f02001f;
        public static final int listmenu=0x7f020020;
        public static final int loading=0x7f020021;
        public static final int main2=0x7f020022;
        public static final int onlyonce=0x7f020023;
        public static final int pause=0x7f020024;
        public static final int play=0x7f020025;
        public static final int repeat=0x7f020026;
        public static final int sankh=0x7f020027;
        public static final int sankh1=0x7f020028;
        public static final int setdate=0x7f020029;
        public static final int settime=0x7f02002a;
        public static final int sound=0x7f02002b;
        public static final int speakoff=0x7f02002c;
        public static final int speakon=0x7f02002d;
        public static final int treble1=0x7f02002e;
        public static final int twe=0x7f02002f;
        public static final int twe1=0x7f020030;
    }
    public static final class id {
        public static final int action_settings=0x7f0c001e;
        public static final int alram=0x7f0c0017;
        public static final int bell=0x7f0c0016;
        public static final int button1=0x7f0c0007;
        public static final int button2=0x7f0c0006;
        public static final int count=0x7f0c0010;
        public static final int dismiss=0x7f0c001b;
        public static final int effeimage=0x7f0c000c;
        public static final int effetext=0x7f0c000d;
        public static final int imageView1=0x7f0c0013;
        public static final int jaap108=0x7f0c0012;
        public static final int jaap11=0x7f0c000e;
        public static final int jaap21=0x7f0c000f;
        public static final int jaap51=0x7f0c0011;
        public static final int listView1=0x7f0c0019;
        public static final int listView2=0x7f0c001a;
        public static final int play=0x7f0c0014;
        public static final int sc=0x7f0c0002;
        public static final int scrollView1=0x7f0c000a;
        public static final int shank=0x7f0c0015;
        public static final int sl=0x7f0c0001;
        public static final int sn=0x7f0c0003;
        public static final int spinner1=0x7f0c0018;
        public static final int ss=0x7f0c0000;
        public static final int textView1=0x7f0c0008;
        public static final int textView2=0x7f0c0009;
        public static final int textView3=0x7f0c0004;
        public static final int toggleButton1=0x7f0c0005;
        public static final int tv2=0x7f0c000b;
        public static final int widButton=0x7f0c001c;
        public static final int widget_textview=0x7f0c001d;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int alert=0x7f030001;
        public static final int chalisa=0x7f030002;
        public static final int custom1=0x7f030003;
        public static final int custom2=0x7f030004;
        public static final int effectspinner=0x7f030005;
        public static final int mantras2=0x7f030006;
        public static final int names=0x7f030007;
        public static final int popup=0x7f030008;
        public static final int slokas=0x7f030009;
        public static final int splash=0x7f03000a;
        public static final int widget=0x7f03000b;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class raw {
        public static final int bell=0x7f050000;
        public static final int om_hari_krishnam=0x7f050001;
        public static final int omkaram=0x7f050002;
        public static final int paahi_paahi=0x7f050003;
        public static final int radheshyam_bhajo=0x7f050004;
        public static final int shankh=0x7f050005;
        public static final int shree_krishna_sharanam=0x7f050006;
        public static final int shri_krishna_govind=0x7f050007;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int backgrouond=0x7f08000d;
        public static final int bg=0x7f080006;
        public static final int bg_settings_summary=0x7f08000e;
        public static final int cube2_settings=0x7f080003;
        public static final int cube2_settings_summary=0x7f080005;
        public static final int cube2_settings_title=0x7f080004;
        public static final int hello_world=0x7f080002;
        public static final int kis=0x7f080007;
        public static final int kiss_settings_summary=0x7f08000a;
        public static final int kiss_title=0x7f080009;
        public static final int lips=0x7f080008;
        public static final int sound=0x7f08000b;
        public static final int sound_settings_summary=0x7f08000c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
    public static final class xml {
        public static final int cube2_settings=0x7f040000;
        public static final int hello_widget_provider=0x7f040001;
        public static final int kiss=0x7f040002;
    }
}
