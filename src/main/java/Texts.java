/**
 * The strings the screens show, one set per language of the language screen: 0 Vietnamese,
 * 1 English. The saved choice ("indLanguage") is read when the class loads.
 */
public final class Texts {
    /**
     * Each field holds the text for the current languageIndex. reload() assigns all of them
     * through pick, so a change of languageIndex needs a call to reload before screens show the
     * new language. At class load, the saved "indLanguage" value is read; anything other than 1
     * selects Vietnamese.
     */
    public static int languageIndex;
    /**
     * Each name is written in its own language, in languageIndex order.
     */
    public static String[] languageNames = {"Tiếng Việt", "English"};
    public static String languageTitle;
    public static String selectLabel;
    public static String backLabel;
    public static String exitLabel;
    public static String loadingText;
    public static String dialogCommand;
    public static String defaultMessage;
    public static String sendLabel;
    public static String cancelLabel;
    public static String closeLabel;
    public static String clearLabel;
    public static String nextLabel;
    public static String okLabel;
    public static String userLabel;
    public static String passwordLabel;
    public static String loginLabel;
    public static String charName;
    public static String newChar;
    public static String back;
    public static String[] statLabels;
    public static String[] genders;
    public static String[][] hairStyles;
    public static String[] createCharRows;
    public static String notSet;
    public static String monthsUnit;
    public static String weeksUnit;
    public static String daysUnit;
    public static String hoursUnit;
    public static String minutesUnit;
    public static String connectFailed;
    public static String disconnected;
    public static String defaultNotice;
    public static String statusIdle;
    public static String statusAuto;
    public static String ownerPrefix;
    public static String ownerSuffix;
    public static String outOfRangeText;
    public static String itemMessagePrefix;
    public static String itemChangePrefix;
    public static String itemChangeJoiner;
    public static String useLabel;
    public static String moveLabel;
    public static String sortLabel;
    public static String[] bagTabs;
    public static String[] detailLabels;
    public static String[] mobTags;
    public static String newPageLine;
    public static String[] firstPageText;
    public static String[] secondPageText;
    public static String[] thirdPageText;
    public static String[] fourthPageText;
    public static String deadText;
    public static String reviveLabel;
    public static String onLabel;
    public static String offLabel;
    public static String[] autoSettings;

    static {
        // With no saved choice, getInt returns -1, which falls to 0 (Vietnamese).
        languageIndex = Storage.getInt("indLanguage") == 1 ? 1 : 0;
        reload();
    }

    /**
     * Any index other than 1, including out-of-range ones, picks the Vietnamese string.
     */
    private static String pick(String vietnamese, String english) {
        return languageIndex == 1 ? english : vietnamese;
    }

    /**
     * Each call builds new arrays, so a caller that kept an old array still holds the previous
     * language's strings.
     */
    public static void reload() {
        languageTitle = pick("Ngôn ngữ", "Language");
        selectLabel = pick("Chọn", "Select");
        backLabel = pick("Trở lại", "Back");
        exitLabel = pick("Thoát", "Exit");
        loadingText = pick("Đang tải...", "Loading...");
        dialogCommand = pick("Đóng", "Close");
        defaultMessage = pick("Xin chờ...", "Please wait...");
        sendLabel = pick("Gửi", "Send");
        // cancelLabel and clearLabel carry the same words in both languages.
        cancelLabel = pick("Xóa", "Delete");
        closeLabel = pick("Đóng", "Close");
        clearLabel = pick("Xóa", "Delete");
        nextLabel = pick("Tiếp", "Next");
        okLabel = pick("Đồng ý", "OK");
        userLabel = pick("Tên đăng nhập", "User name");
        passwordLabel = pick("Mật khẩu", "Password");
        loginLabel = pick("Đăng nhập", "Login");
        charName = pick("Tên nhân vật", "Character name");
        newChar = pick("Tạo", "Create");
        // Copies the value backLabel was given earlier in this same call, so this line must stay
        // below that assignment.
        back = backLabel;
        statLabels = new String[] {pick("Tên", "Name"), pick("Cấp", "Level")};
        genders = new String[] {pick("Nam", "Male"), pick("Nữ", "Female")};
        // Two rows, one for each entry of genders, each with four names that are the same in both
        // rows.
        hairStyles = new String[][] {
            {pick("Tóc 1", "Hair 1"), pick("Tóc 2", "Hair 2"), pick("Tóc 3", "Hair 3"), pick("Tóc 4", "Hair 4")},
            {pick("Tóc 1", "Hair 1"), pick("Tóc 2", "Hair 2"), pick("Tóc 3", "Hair 3"), pick("Tóc 4", "Hair 4")}};
        // The first row reuses charName, so it has to come after charName is set.
        createCharRows = new String[] {charName, pick("Giới tính", "Gender"), pick("Kiểu tóc", "Hair")};
        notSet = pick("Không", "None");
        monthsUnit = pick("tháng", "months");
        weeksUnit = pick("tuần", "weeks");
        daysUnit = pick("ngày", "days");
        hoursUnit = pick("giờ", "hours");
        minutesUnit = pick("phút", "minutes");
        connectFailed = pick("Không kết nối được máy chủ", "Cannot connect to the server");
        disconnected = pick("Mất kết nối", "Connection lost");
        defaultNotice = pick("Chạm để di chuyển", "Touch to move");
        statusIdle = pick("Đứng yên", "Idle");
        statusAuto = pick("Tự động", "Auto");
        ownerPrefix = pick("Của", "Owned by");
        // Empty in both languages.
        ownerSuffix = "";
        outOfRangeText = pick("Quá xa", "Out of range");
        itemMessagePrefix = pick("Nhận được", "You got");
        itemChangePrefix = pick("Đổi", "Changed");
        itemChangeJoiner = pick("thành", "into");
        useLabel = pick("Dùng", "Use");
        moveLabel = pick("Chuyển", "Move");
        sortLabel = pick("Xếp", "Sort");
        bagTabs = new String[] {pick("Hành trang", "Bag"), pick("Rương", "Box"), pick("Trang bị", "Equipment")};
        // The first entry, "x", is the same in both languages.
        detailLabels = new String[] {"x", pick("giá", "price"), pick("bán", "sells for"), pick("mua", "buys for"), pick("đổi", "trades for"), pick("thưởng", "reward"), pick("cần", "needs")};
        // Index 0 is empty, so a mob with tag 0 shows no label.
        mobTags = new String[] {"", pick("Tinh anh", "Elite"), pick("Thủ lĩnh", "Leader"), pick("Trùm", "Boss")};
        newPageLine = pick("Trò chuyện riêng", "Private chat");
        firstPageText = new String[] {pick("Thế giới", "World"), pick("Kênh chat của mọi người", "Chat with everyone")};
        secondPageText = new String[] {pick("Bang", "Clan"), pick("Kênh chat của bang", "Chat with your clan")};
        // In each page array, the first entry is the page title and the rest are its lines of
        // text.
        thirdPageText = new String[] {pick("Hệ thống", "System"), pick("Tin từ máy chủ", "News from the server"), pick("Chọn trang bằng trái/phải", "Left/right pick a page"), pick("Lên/xuống để cuộn", "Up/down scroll")};
        fourthPageText = new String[] {pick("Nhóm", "Party"), pick("Kênh chat của nhóm", "Chat with your party")};
        deadText = pick("Bạn đã bị hạ gục", "You have been defeated");
        reviveLabel = pick("Hồi sinh", "Revive");
        onLabel = pick("Bật", "On");
        offLabel = pick("Tắt", "Off");
        // Twenty labels read by position, so inserting one shifts the index of every label after
        // it.
        autoSettings = new String[] {pick("Tự uống bình máu", "Auto hp potion"), pick("Máu dưới (%)", "Hp below (%)"),
            pick("Tự uống bình năng lượng", "Auto mp potion"), pick("Năng lượng dưới (%)", "Mp below (%)"),
            pick("Tự dùng vật phẩm", "Auto item use"), pick("Cấp vật phẩm", "Item level"), pick("Tự dùng kỹ năng", "Auto skill"),
            pick("Tự đánh người chọn", "Attack chosen player"), pick("Mã người chọn", "Chosen player id"),
            pick("Tự đăng nhập lại", "Auto re-login"), pick("Hồi sinh và quay lại", "Revive and return"),
            pick("Việc phụ", "Secondary action"), pick("Hồi sinh đồng đội", "Revive party"),
            pick("Dùng kỹ năng khác", "Use other skills"), pick("Buff khi đi một mình", "Buff when alone"),
            pick("Im lặng", "Muted"), pick("Không hiệu ứng kỹ năng", "No skill effects"),
            pick("Bản đồ lôi đài", "Arena map"), pick("Khu lôi đài", "Arena zone"), pick("Tên đối thủ", "Opponent names")};
    }
}
