package com.telrevo.structureinspection;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050028;

    public static final int color_0067FF = 0x7f050036;

    public static final int color_1A191D = 0x7f050037;

    public static final int color_313540 = 0x7f050038;

    public static final int color_3358D6A1 = 0x7f050039;

    public static final int color_3781FF = 0x7f05003a;

    public static final int color_4DA5DA = 0x7f05003b;

    public static final int color_4E4E4E = 0x7f05003c;

    public static final int color_58D6A1 = 0x7f05003d;

    public static final int color_646566 = 0x7f05003e;

    public static final int color_727272 = 0x7f05003f;

    public static final int color_888B8E = 0x7f050040;

    public static final int color_969799 = 0x7f050041;

    public static final int color_99FFFFFF = 0x7f050042;

    public static final int color_A8A8A8 = 0x7f050043;

    public static final int color_B8BABF = 0x7f050044;

    public static final int color_CCCCCC = 0x7f050045;

    public static final int color_CCE2FF = 0x7f050046;

    public static final int color_D59928 = 0x7f050047;

    public static final int color_EB4D2F = 0x7f050048;

    public static final int color_F2F2F2 = 0x7f050049;

    public static final int color_F5F5F5 = 0x7f05004a;

    public static final int color_FF5A3BF = 0x7f05004b;

    public static final int home_tab_select_color = 0x7f05009d;

    public static final int purple_200 = 0x7f05028f;

    public static final int purple_500 = 0x7f050290;

    public static final int purple_700 = 0x7f050291;

    public static final int teal_200 = 0x7f05029f;

    public static final int teal_700 = 0x7f0502a0;

    public static final int transparent = 0x7f0502a6;

    public static final int white = 0x7f0502a7;
  }

  public static final class dimen {
    private dimen() {}

    public static final int dp_10 = 0x7f060095;

    public static final int dp_100 = 0x7f060096;

    public static final int dp_108 = 0x7f060097;

    public static final int dp_10_5 = 0x7f060098;

    public static final int dp_11 = 0x7f060099;

    public static final int dp_12 = 0x7f06009a;

    public static final int dp_13 = 0x7f06009b;

    public static final int dp_13_5 = 0x7f06009c;

    public static final int dp_14_5 = 0x7f06009d;

    public static final int dp_15 = 0x7f06009e;

    public static final int dp_16 = 0x7f06009f;

    public static final int dp_16_5 = 0x7f0600a0;

    public static final int dp_17 = 0x7f0600a1;

    public static final int dp_17_5 = 0x7f0600a2;

    public static final int dp_18 = 0x7f0600a3;

    public static final int dp_18_5 = 0x7f0600a4;

    public static final int dp_19 = 0x7f0600a5;

    public static final int dp_19_5 = 0x7f0600a6;

    public static final int dp_2 = 0x7f0600a7;

    public static final int dp_20 = 0x7f0600a8;

    public static final int dp_21_5 = 0x7f0600a9;

    public static final int dp_22 = 0x7f0600aa;

    public static final int dp_22_5 = 0x7f0600ab;

    public static final int dp_23 = 0x7f0600ac;

    public static final int dp_23_5 = 0x7f0600ad;

    public static final int dp_24 = 0x7f0600ae;

    public static final int dp_25 = 0x7f0600af;

    public static final int dp_25_5 = 0x7f0600b0;

    public static final int dp_27 = 0x7f0600b1;

    public static final int dp_27_5 = 0x7f0600b2;

    public static final int dp_29 = 0x7f0600b3;

    public static final int dp_30 = 0x7f0600b4;

    public static final int dp_300 = 0x7f0600b5;

    public static final int dp_32 = 0x7f0600b6;

    public static final int dp_33_5 = 0x7f0600b7;

    public static final int dp_39_5 = 0x7f0600b8;

    public static final int dp_42_5 = 0x7f0600bb;

    public static final int dp_45 = 0x7f0600bc;

    public static final int dp_5 = 0x7f0600bd;

    public static final int dp_50 = 0x7f0600be;

    public static final int dp_55 = 0x7f0600bf;

    public static final int dp_56 = 0x7f0600c0;

    public static final int dp_59 = 0x7f0600c1;

    public static final int dp_6 = 0x7f0600c2;

    public static final int dp_60 = 0x7f0600c3;

    public static final int dp_60_5 = 0x7f0600c4;

    public static final int dp_63_5 = 0x7f0600c5;

    public static final int dp_66 = 0x7f0600c6;

    public static final int dp_6_5 = 0x7f0600c7;

    public static final int dp_7 = 0x7f0600c8;

    public static final int dp_75 = 0x7f0600c9;

    public static final int dp_79 = 0x7f0600ca;

    public static final int dp_8 = 0x7f0600cb;

    public static final int dp_80 = 0x7f0600cc;

    public static final int dp_80_5 = 0x7f0600cd;

    public static final int dp_83_5 = 0x7f0600ce;

    public static final int dp_84 = 0x7f0600cf;

    public static final int dp_9 = 0x7f0600d0;

    public static final int dp_9_5 = 0x7f0600d1;

    public static final int sp_13 = 0x7f06027f;

    public static final int sp_14 = 0x7f060280;

    public static final int sp_15 = 0x7f060281;

    public static final int sp_16 = 0x7f060282;

    public static final int sp_17 = 0x7f060283;

    public static final int sp_18 = 0x7f060284;

    public static final int sp_25 = 0x7f060285;
  }

  public static final class drawable {
    private drawable() {}

    public static final int dialog_bg = 0x7f070065;

    public static final int ic_launcher_background = 0x7f07006d;

    public static final int ic_launcher_foreground = 0x7f07006e;

    public static final int icon_menu_home = 0x7f07007a;

    public static final int icon_menu_mine = 0x7f07007b;

    public static final int icon_menu_msg = 0x7f07007c;

    public static final int layer_tab_indicator = 0x7f07007e;

    public static final int selector_bottom_check_box = 0x7f0700a8;

    public static final int shape_rect_f2f2f2_10dp = 0x7f0700aa;
  }

  public static final class id {
    private id() {}

    public static final int banner = 0x7f080062;

    public static final int container = 0x7f080090;

    public static final int custom_content = 0x7f08009a;

    public static final int custom_icon = 0x7f08009b;

    public static final int etAccount = 0x7f0800cd;

    public static final int etDescribe = 0x7f0800ce;

    public static final int etEmail = 0x7f0800cf;

    public static final int etHandling = 0x7f0800d0;

    public static final int etNewPwd = 0x7f0800d1;

    public static final int etNewPwdAgain = 0x7f0800d2;

    public static final int etNickName = 0x7f0800d3;

    public static final int etOldPwd = 0x7f0800d4;

    public static final int etPhoneNum = 0x7f0800d5;

    public static final int etPwd = 0x7f0800d6;

    public static final int etPwdAgain = 0x7f0800d7;

    public static final int etVerificationCode = 0x7f0800d8;

    public static final int flAddPhoto = 0x7f0800e8;

    public static final int fragmentContainer = 0x7f0800ec;

    public static final int hostContainer = 0x7f080101;

    public static final int icDailyManagement = 0x7f080103;

    public static final int icMachine = 0x7f080104;

    public static final int imageView = 0x7f08010b;

    public static final int ivAvatar = 0x7f080113;

    public static final int ivBack = 0x7f080114;

    public static final int ivCheckBox = 0x7f080115;

    public static final int ivDelete = 0x7f080116;

    public static final int ivHeader = 0x7f080117;

    public static final int ivMaintainWorker = 0x7f080118;

    public static final int ivMaintainWorkerHeader = 0x7f080119;

    public static final int ivOrdinaryWorker = 0x7f08011a;

    public static final int ivOrdinaryWorkerHeader = 0x7f08011b;

    public static final int ivPhoto = 0x7f08011c;

    public static final int ivRightArrow = 0x7f08011d;

    public static final int ivScenePhoto = 0x7f08011e;

    public static final int ivSelect = 0x7f08011f;

    public static final int line = 0x7f080128;

    public static final int llAddDailyManagementRecord = 0x7f08012e;

    public static final int llAddEarly = 0x7f08012f;

    public static final int mobile_navigation = 0x7f080155;

    public static final int navView = 0x7f080176;

    public static final int navigation_home = 0x7f080180;

    public static final int navigation_message = 0x7f080181;

    public static final int navigation_mine = 0x7f080182;

    public static final int photoRecycler = 0x7f0801a1;

    public static final int recyclerView = 0x7f0801af;

    public static final int rlPhoto = 0x7f0801b7;

    public static final int sdlDailyPatrolInspection = 0x7f0801c7;

    public static final int sdlEarlyWarningAlarm = 0x7f0801c8;

    public static final int sdlEnvironmentalTesting = 0x7f0801c9;

    public static final int sdlStructureInspection = 0x7f0801ca;

    public static final int slAlarmLevel = 0x7f0801e1;

    public static final int slAlarmType = 0x7f0801e2;

    public static final int slAvatar = 0x7f0801e3;

    public static final int slCancelAccount = 0x7f0801e4;

    public static final int slCommit = 0x7f0801e5;

    public static final int slContent = 0x7f0801e6;

    public static final int slEarly = 0x7f0801e7;

    public static final int slEmail = 0x7f0801e8;

    public static final int slHandle = 0x7f0801e9;

    public static final int slHourMinuteSecond = 0x7f0801ea;

    public static final int slInputPwd = 0x7f0801eb;

    public static final int slInputPwdAgain = 0x7f0801ec;

    public static final int slItemView = 0x7f0801ed;

    public static final int slLogin = 0x7f0801ee;

    public static final int slLogout = 0x7f0801ef;

    public static final int slMachine = 0x7f0801f0;

    public static final int slMachineLocation = 0x7f0801f1;

    public static final int slMaintainWorker = 0x7f0801f2;

    public static final int slMessageClose = 0x7f0801f3;

    public static final int slNewPwd = 0x7f0801f4;

    public static final int slNewPwdAgain = 0x7f0801f5;

    public static final int slNickName = 0x7f0801f6;

    public static final int slOldPwd = 0x7f0801f7;

    public static final int slOperatingInstructions = 0x7f0801f8;

    public static final int slOrdinaryWorker = 0x7f0801f9;

    public static final int slPatrolPerson = 0x7f0801fa;

    public static final int slPatrolType = 0x7f0801fb;

    public static final int slPhoneNum = 0x7f0801fc;

    public static final int slPwd = 0x7f0801fd;

    public static final int slResetPassword = 0x7f0801fe;

    public static final int slSave = 0x7f0801ff;

    public static final int slSelectPhoto = 0x7f080200;

    public static final int slSetting = 0x7f080201;

    public static final int slSpace = 0x7f080202;

    public static final int slStatus = 0x7f080203;

    public static final int slTvLocation = 0x7f080204;

    public static final int slUnRead = 0x7f080205;

    public static final int slUserAccount = 0x7f080206;

    public static final int slVerificationCode = 0x7f080207;

    public static final int slYearMonthDay = 0x7f080208;

    public static final int slyizc = 0x7f08020c;

    public static final int smartRefreshLayout = 0x7f08020d;

    public static final int tabLayout = 0x7f08022e;

    public static final int tvAgreement = 0x7f080264;

    public static final int tvAgreementClick = 0x7f080265;

    public static final int tvAlarmLevel = 0x7f080266;

    public static final int tvAlarmType = 0x7f080267;

    public static final int tvCommit = 0x7f080268;

    public static final int tvContent = 0x7f080269;

    public static final int tvDate = 0x7f08026a;

    public static final int tvDay = 0x7f08026b;

    public static final int tvGetCode = 0x7f08026c;

    public static final int tvHandle = 0x7f08026d;

    public static final int tvHour = 0x7f08026e;

    public static final int tvLeft = 0x7f08026f;

    public static final int tvLocation = 0x7f080270;

    public static final int tvLogin = 0x7f080271;

    public static final int tvLoginType = 0x7f080272;

    public static final int tvMachine = 0x7f080273;

    public static final int tvMachineLocation = 0x7f080274;

    public static final int tvMachineReason = 0x7f080275;

    public static final int tvMachineStatus = 0x7f080276;

    public static final int tvMachineTitle = 0x7f080277;

    public static final int tvMinute = 0x7f080278;

    public static final int tvMonth = 0x7f080279;

    public static final int tvMsgTime = 0x7f08027a;

    public static final int tvMsgType = 0x7f08027b;

    public static final int tvName = 0x7f08027c;

    public static final int tvPatrolPerson = 0x7f08027d;

    public static final int tvPatrolType = 0x7f08027e;

    public static final int tvPhone = 0x7f08027f;

    public static final int tvPwdTitle = 0x7f080280;

    public static final int tvReason = 0x7f080281;

    public static final int tvRegister = 0x7f080282;

    public static final int tvRight = 0x7f080283;

    public static final int tvSecond = 0x7f080284;

    public static final int tvSpace = 0x7f080285;

    public static final int tvStatus = 0x7f080286;

    public static final int tvTime = 0x7f080287;

    public static final int tvToolbar = 0x7f080289;

    public static final int tvYear = 0x7f08028a;

    public static final int tv_custom_content = 0x7f08028e;

    public static final int tv_custom_time = 0x7f08028f;

    public static final int tv_custom_title = 0x7f080290;

    public static final int viewPager = 0x7f08029e;

    public static final int webView = 0x7f0802a7;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_add_daily_management = 0x7f0b002d;

    public static final int activity_add_early_warning_record = 0x7f0b002e;

    public static final int activity_daily_management = 0x7f0b002f;

    public static final int activity_early_warning_alarm = 0x7f0b0030;

    public static final int activity_environmental_testing = 0x7f0b0032;

    public static final int activity_login = 0x7f0b0033;

    public static final int activity_main = 0x7f0b0034;

    public static final int activity_message_details = 0x7f0b0037;

    public static final int activity_modify_password = 0x7f0b0038;

    public static final int activity_modify_user_info = 0x7f0b0039;

    public static final int activity_operating_instarctions = 0x7f0b003a;

    public static final int activity_preview_pic = 0x7f0b003b;

    public static final int activity_select = 0x7f0b003c;

    public static final int activity_select_space = 0x7f0b003d;

    public static final int activity_setting = 0x7f0b003e;

    public static final int activity_structure_inspection = 0x7f0b003f;

    public static final int activity_verify = 0x7f0b0040;

    public static final int activity_webview = 0x7f0b0041;

    public static final int dialog_fragment_confirm = 0x7f0b0054;

    public static final int fragment_early_warning_alarm = 0x7f0b0055;

    public static final int fragment_home = 0x7f0b0056;

    public static final int fragment_machine = 0x7f0b0057;

    public static final int fragment_manmade_early_warning_alarm = 0x7f0b0058;

    public static final int fragment_message = 0x7f0b005a;

    public static final int fragment_mine = 0x7f0b005b;

    public static final int fragment_pwd_login = 0x7f0b005d;

    public static final int fragment_register = 0x7f0b005e;

    public static final int fragment_system_early_warning_alarm = 0x7f0b005f;

    public static final int fragment_verification_code_login = 0x7f0b0060;

    public static final int home_layout_daily_management = 0x7f0b0061;

    public static final int home_layout_machine_inspection = 0x7f0b0062;

    public static final int item_layout_daily_management = 0x7f0b0065;

    public static final int item_layout_machine = 0x7f0b0066;

    public static final int item_layout_manmade_early_warn = 0x7f0b0067;

    public static final int item_layout_msg = 0x7f0b0068;

    public static final int item_layout_photo = 0x7f0b0069;

    public static final int item_layout_select = 0x7f0b006a;

    public static final int item_layout_structure_machine = 0x7f0b006b;

    public static final int item_layout_system_early_warn = 0x7f0b006c;

    public static final int item_space_first_provider = 0x7f0b006d;

    public static final int item_space_second_provider = 0x7f0b006e;

    public static final int item_space_third_provider = 0x7f0b006f;

    public static final int view_push = 0x7f0b00cd;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 0x7f0c0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_delete = 0x7f0d0000;

    public static final int ic_launcher = 0x7f0d0001;

    public static final int ic_launcher_round = 0x7f0d0002;

    public static final int icon_add = 0x7f0d0003;

    public static final int icon_add_photo = 0x7f0d0004;

    public static final int icon_black_arrow = 0x7f0d0005;

    public static final int icon_check_select = 0x7f0d0006;

    public static final int icon_check_unselect = 0x7f0d0007;

    public static final int icon_home_daily_patrol_inspection = 0x7f0d0008;

    public static final int icon_home_early_warning_alarm = 0x7f0d0009;

    public static final int icon_home_environmental_testing = 0x7f0d000a;

    public static final int icon_home_structure_inspection = 0x7f0d000b;

    public static final int icon_left_arrow = 0x7f0d000c;

    public static final int icon_login_bg = 0x7f0d000d;

    public static final int icon_login_select = 0x7f0d000e;

    public static final int icon_login_unselect = 0x7f0d000f;

    public static final int icon_logo = 0x7f0d0010;

    public static final int icon_mine_bg = 0x7f0d0011;

    public static final int icon_register_maintain_worker = 0x7f0d0012;

    public static final int icon_right_arrow = 0x7f0d0013;

    public static final int icon_tab_home = 0x7f0d0014;

    public static final int icon_tab_home_select = 0x7f0d0015;

    public static final int icon_tab_mine = 0x7f0d0016;

    public static final int icon_tab_mine_select = 0x7f0d0017;

    public static final int icon_tab_msg = 0x7f0d0018;

    public static final int icon_tab_msg_select = 0x7f0d0019;

    public static final int icon_user_default_header = 0x7f0d001a;
  }

  public static final class navigation {
    private navigation() {}

    public static final int main_navigation = 0x7f0e0000;
  }

  public static final class string {
    private string() {}

    public static final int account_login = 0x7f10001b;

    public static final int add_daily_management_record = 0x7f10001e;

    public static final int add_early_warin_info = 0x7f10001f;

    public static final int alarm_describe = 0x7f100022;

    public static final int alarm_level = 0x7f100023;

    public static final int alarm_type = 0x7f100024;

    public static final int app_name = 0x7f100028;

    public static final int avatar = 0x7f10002a;

    public static final int cancel_account = 0x7f10003a;

    public static final int close_message = 0x7f100040;

    public static final int commit = 0x7f100041;

    public static final int completed = 0x7f100042;

    public static final int confirm = 0x7f100043;

    public static final int date = 0x7f100044;

    public static final int describe = 0x7f100045;

    public static final int email = 0x7f100046;

    public static final int get_verification_code = 0x7f100055;

    public static final int get_verification_code2 = 0x7f100056;

    public static final int go_register = 0x7f100057;

    public static final int handling_describe = 0x7f100058;

    public static final int home_daily_management = 0x7f100063;

    public static final int home_daily_patrol_inspection = 0x7f100064;

    public static final int home_early_warning_alarm = 0x7f100065;

    public static final int home_environmental_testing = 0x7f100066;

    public static final int home_machine_testing = 0x7f100067;

    public static final int home_structure_inspection = 0x7f100068;

    public static final int login = 0x7f10006d;

    public static final int logout = 0x7f10006e;

    public static final int machine = 0x7f10007e;

    public static final int machine_location = 0x7f10007f;

    public static final int message_details = 0x7f100094;

    public static final int modify_password = 0x7f100095;

    public static final int modify_user_info = 0x7f100096;

    public static final int nickname = 0x7f1000bd;

    public static final int operating_instructions = 0x7f1000be;

    public static final int operating_private = 0x7f1000bf;

    public static final int password_title = 0x7f1000c0;

    public static final int patrol_person = 0x7f1000c6;

    public static final int patrol_type = 0x7f1000c7;

    public static final int permission_name_calendar = 0x7f1000c8;

    public static final int permission_name_camera = 0x7f1000c9;

    public static final int permission_name_contacts = 0x7f1000ca;

    public static final int permission_name_location = 0x7f1000cb;

    public static final int permission_name_microphone = 0x7f1000cc;

    public static final int permission_name_phone = 0x7f1000cd;

    public static final int permission_name_sensors = 0x7f1000ce;

    public static final int permission_name_sms = 0x7f1000cf;

    public static final int permission_name_storage = 0x7f1000d0;

    public static final int phone_num = 0x7f1000d1;

    public static final int phone_num_title = 0x7f1000d2;

    public static final int phone_title = 0x7f1000d3;

    public static final int please_input = 0x7f1000dd;

    public static final int please_input_alarm_describe = 0x7f1000de;

    public static final int please_input_email = 0x7f1000df;

    public static final int please_input_new_pwd = 0x7f1000e0;

    public static final int please_input_new_pwd_again = 0x7f1000e1;

    public static final int please_input_nickname = 0x7f1000e2;

    public static final int please_input_old_pwd = 0x7f1000e3;

    public static final int please_input_password = 0x7f1000e4;

    public static final int please_input_phone_num = 0x7f1000e5;

    public static final int please_input_user_account = 0x7f1000e6;

    public static final int please_input_verification_code = 0x7f1000e7;

    public static final int please_select = 0x7f1000e8;

    public static final int please_select_machine = 0x7f1000e9;

    public static final int please_select_machine_location = 0x7f1000ea;

    public static final int please_select_space = 0x7f1000eb;

    public static final int preview_pic_title = 0x7f1000ec;

    public static final int register = 0x7f1000ef;

    public static final int register__maintain_worker = 0x7f1000f0;

    public static final int register_ordinary_worker = 0x7f1000f1;

    public static final int reset_password = 0x7f1000f2;

    public static final int save = 0x7f1000f3;

    public static final int scene_photo = 0x7f1000f4;

    public static final int select = 0x7f1000f6;

    public static final int select_space = 0x7f1000f7;

    public static final int set_again_password_title = 0x7f1000f8;

    public static final int set_password_title = 0x7f1000f9;

    public static final int setting = 0x7f1000fa;

    public static final int space = 0x7f1000fb;

    public static final int tab_home = 0x7f10010e;

    public static final int tab_message = 0x7f10010f;

    public static final int tab_mine = 0x7f100110;

    public static final int upload_photo = 0x7f100111;

    public static final int user_name_title = 0x7f100112;

    public static final int verification_code_login = 0x7f100113;

    public static final int verification_code_title = 0x7f100114;

    public static final int verify = 0x7f100115;

    public static final int welcome_login = 0x7f100116;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f110008;

    public static final int Theme_StructureInspection = 0x7f11026a;

    public static final int bottom_nav_normal_text = 0x7f11042e;

    public static final int bottom_nav_selected_text = 0x7f11042f;

    public static final int dialog_style = 0x7f110431;
  }

  public static final class xml {
    private xml() {}

    public static final int file_path = 0x7f130000;

    public static final int network_security_config = 0x7f130001;
  }
}
