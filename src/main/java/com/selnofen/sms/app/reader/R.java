package com.selnofen.sms.app.reader;

public final class R {
  private R() {}

  public static final class array {
    public static int sms_methods = 0x7f030000;

    private array() {}
  }

  public static final class color {
    public static int black = 0x7f060021;

    public static int purple_200 = 0x7f0603b2;

    public static int purple_500 = 0x7f0603b3;

    public static int purple_700 = 0x7f0603b4;

    public static int teal_200 = 0x7f0603c1;

    public static int teal_700 = 0x7f0603c2;

    public static int white = 0x7f0603c5;

    private color() {}
  }

  public static final class drawable {
    public static int bg_bottom_sheet = 0x7f08007a;

    public static int bg_button_gradient = 0x7f08007b;

    public static int bg_input_field = 0x7f08007c;

    public static int bg_premium_gradient = 0x7f08007d;

    public static int bg_premium_white = 0x7f08007e;

    public static int dv = 0x7f08008c;

    public static int ic_launcher_background = 0x7f080099;

    public static int ic_launcher_foreground = 0x7f08009a;

    public static int ic_setup_button_bg = 0x7f0800a4;

    public static int ic_setup_icon_box = 0x7f0800a5;

    public static int ic_setup_input_bg = 0x7f0800a6;

    public static int img = 0x7f0800a7;

    public static int login_bg = 0x7f0800a8;

    public static int selnofen = 0x7f08011f;

    private drawable() {}
  }

  public static final class id {
    public static int bottom_navigation = 0x7f090067;

    public static int btnAdd = 0x7f09006c;

    public static int btnAddList = 0x7f09006d;

    public static int btnBack = 0x7f09006e;

    public static int btnClose = 0x7f09006f;

    public static int btnConnect = 0x7f090070;

    public static int btnDelete = 0x7f090071;

    public static int btnFixBattery = 0x7f090072;

    public static int btnGrantPermission = 0x7f090073;

    public static int btnLogoutHome = 0x7f090074;

    public static int btnSubmit = 0x7f090075;

    public static int btnTelegram = 0x7f090076;

    public static int btnWhatsapp = 0x7f090077;

    public static int cardBattery = 0x7f09007c;

    public static int cardPermission = 0x7f09007d;

    public static int cardSearch = 0x7f09007e;

    public static int devContent = 0x7f0900ae;

    public static int devScrollView = 0x7f0900af;

    public static int dragHandle = 0x7f0900bd;

    public static int etAmount = 0x7f0900d3;

    public static int etApiKey = 0x7f0900d4;

    public static int etDbUrl = 0x7f0900d5;

    public static int etMessage = 0x7f0900d6;

    public static int etSenderName = 0x7f0900d7;

    public static int etTrxId = 0x7f0900d8;

    public static int headerLayout = 0x7f0900f7;

    public static int homeScrollView = 0x7f0900fe;

    public static int ivConnIcon = 0x7f090111;

    public static int layoutNoData = 0x7f090116;

    public static int lottieIllustration = 0x7f090120;

    public static int lottieStatus = 0x7f090121;

    public static int nav_graph = 0x7f090165;

    public static int nav_host_fragment = 0x7f090166;

    public static int navigation_developer = 0x7f090170;

    public static int navigation_home = 0x7f090172;

    public static int navigation_sms = 0x7f090174;

    public static int rvSms = 0x7f0901ba;

    public static int searchView = 0x7f0901c5;

    public static int setupContent = 0x7f0901d3;

    public static int spinnerMethod = 0x7f0901e8;

    public static int topBar = 0x7f090225;

    public static int tvAppName = 0x7f090234;

    public static int tvBody = 0x7f090235;

    public static int tvCompletedSms = 0x7f090236;

    public static int tvConnDesc = 0x7f090237;

    public static int tvConnTitle = 0x7f090238;

    public static int tvDate = 0x7f090239;

    public static int tvDelete = 0x7f09023a;

    public static int tvDeleteDesc = 0x7f09023b;

    public static int tvDeleteTitle = 0x7f09023c;

    public static int tvEdit = 0x7f09023d;

    public static int tvMethod = 0x7f09023e;

    public static int tvPendingSms = 0x7f09023f;

    public static int tvRecentBody = 0x7f090240;

    public static int tvRecentSender = 0x7f090241;

    public static int tvSender = 0x7f090242;

    public static int tvSheetTitle = 0x7f090243;

    public static int tvStatus = 0x7f090244;

    public static int tvTodaySms = 0x7f090245;

    public static int tvTotalSms = 0x7f090246;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0c001c;

    public static int activity_setup = 0x7f0c001d;

    public static int activity_splash = 0x7f0c001e;

    public static int dialog_add_sms = 0x7f0c002f;

    public static int dialog_delete_confirm = 0x7f0c0030;

    public static int fragment_developer = 0x7f0c0031;

    public static int fragment_home = 0x7f0c0032;

    public static int fragment_sms_list = 0x7f0c0033;

    public static int item_sms = 0x7f0c0036;

    public static int layout_add_sms_bottom_sheet = 0x7f0c0037;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_round = 0x7f0f0001;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_graph = 0x7f100000;

    private navigation() {}
  }

  public static final class raw {
    public static int error = 0x7f120000;

    public static int net = 0x7f120001;

    public static int no_data = 0x7f120002;

    public static int no_internet = 0x7f120003;

    public static int ok = 0x7f120004;

    public static int splash_support = 0x7f120005;

    public static int sure = 0x7f120006;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 0x7f13001c;

    private string() {}
  }

  public static final class style {
    public static int CustomDialogTheme = 0x7f14012e;

    public static int SplashTheme = 0x7f1401fc;

    public static int Theme_TOPUPSMSAPP = 0x7f140352;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    private xml() {}
  }
}
