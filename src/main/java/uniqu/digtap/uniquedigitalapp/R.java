package uniqu.digtap.uniquedigitalapp;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int bklu = 0x7f050021;
        public static final int black = 0x7f050022;
        public static final int org = 0x7f0502f1;
        public static final int purple_200 = 0x7f0502fa;
        public static final int purple_500 = 0x7f0502fb;
        public static final int purple_700 = 0x7f0502fc;
        public static final int teal_200 = 0x7f050309;
        public static final int teal_700 = 0x7f05030a;
        public static final int white = 0x7f05030d;
    }

    public static final class drawable {
        private drawable() {}

        public static final int buttonback = 0x7f070083;
        public static final int buttonback2 = 0x7f070084;
        public static final int ic_launcher_background = 0x7f070094;
        public static final int ic_launcher_foreground = 0x7f070095;
        public static final int login_button_bk2 = 0x7f07009f;
        public static final int login_shape_bk = 0x7f0700a0;
        public static final int uniquelogo = 0x7f0700ec;
        public static final int uniquelogo2 = 0x7f0700ed;
    }

    public static final class id {
        private id() {}

        public static final int btnaccesssett = 0x7f080062;
        public static final int btnaddbl = 0x7f080063;
        public static final int btnaddblklist = 0x7f080064;
        public static final int btnaddmsg = 0x7f080065;
        public static final int btnadurat = 0x7f080066;
        public static final int btnbackbl = 0x7f080067;
        public static final int btnblockno = 0x7f080068;
        public static final int btnremodur = 0x7f080069;
        public static final int btnremovemsg = 0x7f08006a;
        public static final int btnsmsduration = 0x7f08006b;
        public static final int btnstart = 0x7f08006c;
        public static final int cirLoginButton = 0x7f08007d;
        public static final int imageView = 0x7f0800ea;
        public static final int imageView2 = 0x7f0800eb;
        public static final int lvblocklist = 0x7f080100;
        public static final int rdb1 = 0x7f080178;
        public static final int rdb2 = 0x7f080179;
        public static final int rdb3 = 0x7f08017a;
        public static final int rdb4 = 0x7f08017b;
        public static final int rdb5 = 0x7f08017c;
        public static final int rdbn1 = 0x7f08017d;
        public static final int rdbn2 = 0x7f08017e;
        public static final int textView = 0x7f0801da;
        public static final int textView3 = 0x7f0801db;
        public static final int textView4 = 0x7f0801dc;
        public static final int textView5 = 0x7f0801dd;
        public static final int textViewjj = 0x7f0801de;
        public static final int txdisplaysettings = 0x7f0801fc;
        public static final int txtblcontact = 0x7f0801fd;
        public static final int txtblname = 0x7f0801fe;
        public static final int txtpass = 0x7f0801ff;
        public static final int txtsmsdata = 0x7f080200;
        public static final int txtusernm = 0x7f080201;
        public static final int txvmsg = 0x7f080202;
        public static final int txvnames1 = 0x7f080203;
        public static final int txvnames2 = 0x7f080204;
        public static final int txvnames3 = 0x7f080205;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 0x7f0b001c;
        public static final int activity_pageblocklist = 0x7f0b001d;
        public static final int activity_pageblockno = 0x7f0b001e;
        public static final int activity_pagelogin = 0x7f0b001f;
        public static final int activity_pagesmsduration = 0x7f0b0020;
        public static final int activity_pageusermain = 0x7f0b0021;
        public static final int lydisplayblock = 0x7f0b0034;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0f001c;
    }

    public static final class style {
        private style() {}

        public static final int Theme_Uniquedigitalapp = 0x7f100274;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f120000;
        public static final int data_extraction_rules = 0x7f120001;
    }
}
