/*
 * Collects int ids for this module in two blocks: 122 literal constants named by letter and
 * suffix, and a block of aliases that copy R.id fields. The literals are compile-time constants,
 * so javac copies each value into every class that reads it. A change to one of them takes effect
 * in a reader only after that reader is recompiled. Nothing here reads or writes the fields at run
 * time; they are plain final values with no shared state.
 */
package com.belnoro.coreui;

public final class ResourceIdsMain {
    /**
     * The unsuffixed capital names rise with the letter, from 2131362223 (A) to 2131362621 (Z).
     * Several runs are consecutive: A and B (…223, …224), D to I (…362 to …367), L to O (…407 to
     * …410), Q to T (…450 to …453) and W to Z (…618 to …621).
     */
    public static final int resIdA = 2131362223;
    /**
     * The 0-suffixed capital names also rise with the letter, from 2131362818 (A0) to 2131363062
     * (Z0). Each is above every unsuffixed capital value, since Z at 2131362621 is below A0, so no
     * two names in these two groups share a value.
     */
    public static final int resIdA0 = 2131362818;
    public static final int resIdB = 2131362224;
    public static final int resIdB0 = 2131362867;
    public static final int resIdC = 2131362285;
    public static final int resIdC0 = 2131362880;
    public static final int resIdD = 2131362362;
    public static final int resIdD0 = 2131362883;
    public static final int resIdE = 2131362363;
    public static final int resIdE0 = 2131362884;
    public static final int resIdF = 2131362364;
    public static final int resIdF0 = 2131362946;
    public static final int resIdG = 2131362365;
    public static final int resIdG0 = 2131362947;
    public static final int resIdH = 2131362366;
    public static final int resIdH0 = 2131362949;
    public static final int resIdI = 2131362367;
    public static final int resIdI0 = 2131362950;
    public static final int resIdJ = 2131362371;
    public static final int resIdJ0 = 2131362951;
    public static final int resIdK = 2131362389;
    public static final int resIdK0 = 2131362952;
    public static final int resIdL = 2131362407;
    public static final int resIdL0 = 2131362953;
    public static final int resIdM = 2131362408;
    public static final int resIdM0 = 2131362954;
    public static final int resIdN = 2131362409;
    public static final int resIdN0 = 2131362955;
    public static final int resIdO = 2131362410;
    public static final int resIdO0 = 2131362956;
    public static final int resIdP = 2131362437;
    public static final int resIdP0 = 2131362957;
    public static final int resIdQ = 2131362450;
    public static final int resIdQ0 = 2131362980;
    public static final int resIdR = 2131362451;
    public static final int resIdR0 = 2131362981;
    public static final int resIdS = 2131362452;
    public static final int resIdS0 = 2131362982;
    public static final int resIdT = 2131362453;
    public static final int resIdT0 = 2131363017;
    public static final int resIdU = 2131362517;
    public static final int resIdU0 = 2131363023;
    public static final int resIdV = 2131362543;
    public static final int resIdV0 = 2131363030;
    public static final int resIdW = 2131362618;
    public static final int resIdW0 = 2131363032;
    public static final int resIdX = 2131362619;
    public static final int resIdX0 = 2131363034;
    public static final int resIdY = 2131362620;
    public static final int resIdY0 = 2131363036;
    public static final int resIdZ = 2131362621;
    public static final int resIdZ0 = 2131363062;
    /**
     * The unsuffixed lowercase group holds the lowest values of all, from 2131361922 (LowerA) to
     * 2131362222 (LowerZ). LowerZ is one below resIdA at 2131362223, so the lowercase and capital
     * unsuffixed runs form one ascending sequence with no overlap.
     */
    public static final int resIdLowerA = 2131361922;
    /**
     * The 0-suffixed lowercase values run from 2131362656 to 2131362813. That places them between
     * resIdZ (2131362621) and resIdA0 (2131362818); resIdLowerZ0 is five below resIdA0.
     */
    public static final int resIdLowerA0 = 2131362656;
    /**
     * The 1-suffixed lowercase values start at 2131363085, just above resIdZ0 (2131363062), and
     * end at resIdLowerR1 (2131364031). Sorted, the groups go lowercase, capitals, lowercase 0,
     * capital 0, lowercase 1, and every value in the file is distinct.
     */
    public static final int resIdLowerA1 = 2131363085;
    public static final int resIdLowerB = 2131361923;
    public static final int resIdLowerB0 = 2131362658;
    public static final int resIdLowerB1 = 2131363086;
    public static final int resIdLowerC = 2131361924;
    public static final int resIdLowerC0 = 2131362659;
    public static final int resIdLowerC1 = 2131363097;
    public static final int resIdLowerD = 2131361925;
    public static final int resIdLowerD0 = 2131362660;
    public static final int resIdLowerD1 = 2131363100;
    public static final int resIdLowerE = 2131361926;
    public static final int resIdLowerE0 = 2131362661;
    public static final int resIdLowerE1 = 2131363727;
    public static final int resIdLowerF = 2131361951;
    public static final int resIdLowerF0 = 2131362662;
    public static final int resIdLowerF1 = 2131363751;
    public static final int resIdLowerG = 2131361985;
    public static final int resIdLowerG0 = 2131362663;
    public static final int resIdLowerG1 = 2131363787;
    public static final int resIdLowerH = 2131362011;
    public static final int resIdLowerH0 = 2131362664;
    public static final int resIdLowerH1 = 2131363788;
    public static final int resIdLowerI = 2131362012;
    public static final int resIdLowerI0 = 2131362665;
    public static final int resIdLowerI1 = 2131363807;
    public static final int resIdLowerJ = 2131362043;
    public static final int resIdLowerJ0 = 2131362667;
    public static final int resIdLowerJ1 = 2131363914;
    public static final int resIdLowerK = 2131362086;
    public static final int resIdLowerK0 = 2131362685;
    public static final int resIdLowerK1 = 2131363938;
    public static final int resIdLowerL = 2131362102;
    public static final int resIdLowerL0 = 2131362690;
    public static final int resIdLowerL1 = 2131363957;
    public static final int resIdLowerM = 2131362117;
    public static final int resIdLowerM0 = 2131362696;
    public static final int resIdLowerM1 = 2131363963;
    public static final int resIdLowerN = 2131362118;
    public static final int resIdLowerN0 = 2131362697;
    public static final int resIdLowerN1 = 2131363992;
    public static final int resIdLowerO = 2131362119;
    public static final int resIdLowerO0 = 2131362698;
    public static final int resIdLowerO1 = 2131364001;
    public static final int resIdLowerP = 2131362120;
    public static final int resIdLowerP0 = 2131362703;
    public static final int resIdLowerP1 = 2131364017;
    public static final int resIdLowerQ = 2131362129;
    public static final int resIdLowerQ0 = 2131362708;
    public static final int resIdLowerQ1 = 2131364018;
    public static final int resIdLowerR = 2131362131;
    public static final int resIdLowerR0 = 2131362709;
    public static final int resIdLowerR1 = 2131364031;
    public static final int resIdLowerS = 2131362150;
    public static final int resIdLowerS0 = 2131362712;
    /**
     * From S onward the lowercase letters have only the unsuffixed and 0 variants; no resIdLowerS1
     * to resIdLowerZ1 exists, so code that needs one must add a constant.
     */
    public static final int resIdLowerT = 2131362151;
    public static final int resIdLowerT0 = 2131362714;
    public static final int resIdLowerU = 2131362177;
    public static final int resIdLowerU0 = 2131362716;
    public static final int resIdLowerV = 2131362190;
    public static final int resIdLowerV0 = 2131362720;
    public static final int resIdLowerW = 2131362198;
    public static final int resIdLowerW0 = 2131362768;
    public static final int resIdLowerX = 2131362199;
    public static final int resIdLowerX0 = 2131362774;
    public static final int resIdLowerY = 2131362200;
    public static final int resIdLowerY0 = 2131362812;
    public static final int resIdLowerZ = 2131362222;
    public static final int resIdLowerZ0 = 2131362813;

    // The view ids and view-tag keys under the names the bindings use.
    public static final int aboutHeader = R.id.aboutHeader;
    public static final int accountHeader = R.id.accountHeader;
    public static final int action_button = R.id.action_button;
    /**
     * barrierEnd/barrierStart and barrier_end/barrier_start are separate R.id fields with separate
     * aliases. The camel-case and underscore forms cannot stand in for each other.
     */
    public static final int barrierEnd = R.id.barrierEnd;
    public static final int barrierStart = R.id.barrierStart;
    public static final int barrier_end = R.id.barrier_end;
    public static final int barrier_start = R.id.barrier_start;
    public static final int button = R.id.button;
    public static final int cardView = R.id.cardView;
    public static final int clearIcon = R.id.clearIcon;
    public static final int close_image = R.id.close_image;
    public static final int collapsingToolbar = R.id.collapsingToolbar;
    public static final int contactFormContainer = R.id.contactFormContainer;
    public static final int contactFormIcon = R.id.contactFormIcon;
    public static final int contentContainer = R.id.contentContainer;
    public static final int content_layout = R.id.content_layout;
    public static final int coordinatorContent = R.id.coordinatorContent;
    public static final int coordinatorIcon = R.id.coordinatorIcon;
    public static final int coordinatorImage = R.id.coordinatorImage;
    public static final int coordinatorTitle = R.id.coordinatorTitle;
    public static final int dialogImage = R.id.dialogImage;
    public static final int dialogText = R.id.dialogText;
    public static final int divider = R.id.divider;
    /**
     * The editForm prefix has only First and Second Input/Layout pairs, and fourField below has
     * only First, Second and Third pairs; firstImage to fourthImage give four image ids.
     */
    public static final int editFormFirstInput = R.id.editFormFirstInput;
    public static final int editFormFirstLayout = R.id.editFormFirstLayout;
    public static final int editFormSecondInput = R.id.editFormSecondInput;
    public static final int editFormSecondLayout = R.id.editFormSecondLayout;
    public static final int emailInput = R.id.emailInput;
    public static final int emailLabel = R.id.emailLabel;
    public static final int emailLayout = R.id.emailLayout;
    public static final int firstImage = R.id.firstImage;
    public static final int footer_text = R.id.footer_text;
    public static final int fourFieldFirstInput = R.id.fourFieldFirstInput;
    public static final int fourFieldFirstLayout = R.id.fourFieldFirstLayout;
    public static final int fourFieldSecondInput = R.id.fourFieldSecondInput;
    public static final int fourFieldSecondLayout = R.id.fourFieldSecondLayout;
    public static final int fourFieldThirdInput = R.id.fourFieldThirdInput;
    public static final int fourFieldThirdLayout = R.id.fourFieldThirdLayout;
    public static final int fourthImage = R.id.fourthImage;
    public static final int guidelineEnd = R.id.guidelineEnd;
    public static final int guidelineStart = R.id.guidelineStart;
    public static final int header_text = R.id.header_text;
    public static final int icon = R.id.icon;
    public static final int icon_image = R.id.icon_image;
    public static final int imageSizeTag = R.id.imageSizeTag;
    public static final int infoIcon = R.id.infoIcon;
    public static final int itemContainer = R.id.itemContainer;
    public static final int itemImage = R.id.itemImage;
    public static final int itemText = R.id.itemText;
    /**
     * loading_bar, progressBar and progress_bar are three distinct R.id fields, each aliased on
     * its own; a layout's id must match the one a binding reads.
     */
    public static final int loading_bar = R.id.loading_bar;
    public static final int locationLabel = R.id.locationLabel;
    public static final int marketingLabel = R.id.marketingLabel;
    public static final int message_text = R.id.message_text;
    public static final int notificationsHeader = R.id.notificationsHeader;
    public static final int notificationsLabel = R.id.notificationsLabel;
    public static final int positionListenerMap = R.id.positionListenerMap;
    public static final int profileButton = R.id.profileButton;
    public static final int profileRecycler = R.id.profileRecycler;
    public static final int profileTitle = R.id.profileTitle;
    public static final int progressBar = R.id.progressBar;
    public static final int progressButtonLayout = R.id.progressButtonLayout;
    public static final int progress_bar = R.id.progress_bar;
    public static final int pushLabel = R.id.pushLabel;
    public static final int recycler_view = R.id.recycler_view;
    public static final int scrollView = R.id.scrollView;
    public static final int secondImage = R.id.secondImage;
    public static final int sectionRecycler = R.id.sectionRecycler;
    public static final int sectionTitle = R.id.sectionTitle;
    public static final int smsLabel = R.id.smsLabel;
    public static final int state_container = R.id.state_container;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int thirdImage = R.id.thirdImage;
    public static final int title = R.id.title;
    public static final int toolbar = R.id.toolbar;
}
