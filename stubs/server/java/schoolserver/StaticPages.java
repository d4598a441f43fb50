package schoolserver;

/**
 * The web pages the stand-in app server links to (agreements, about, download, share, goods and
 * welfare details), built from the store's state.
 */
final class StaticPages {

    private StaticPages() {
    }

    /** The page named (e.g. "goods1.html"), or null when there is none. */
    static String page(Store st, String name) {
        switch (name) {
            case "agreement.html":
                return html("用户协议", "<p>欢迎使用本应用。注册即表示你同意按本协议使用练习、排名和校友圈等服务，"
                        + "并对账号下的行为负责。</p>");
            case "privacy.html":
                return html("隐私政策", "<p>我们仅收集提供服务所需的信息（手机号、姓名、学校和班级、练习记录），"
                        + "不会向第三方出售你的个人信息。</p>");
            case "about.html":
                return html("关于我们", "<p>同步练习、进级提升与私人订制，陪伴每一位学生成长。</p><p>版本 "
                        + escape(st.appVersion) + "</p><p>客服电话 " + escape(st.servicePhone) + "</p>");
            case "download.html":
                return html("下载", "<p>当前版本 " + escape(st.appVersion) + "：" + escape(st.appVersionDesc) + "</p>");
            case "share.html":
                return html("邀请", "<p>扫码下载应用，注册时填写邀请码，一起来练习吧！</p>");
            default:
                break;
        }
        Integer id = number(name, "goods");
        if (id != null && st.goods.containsKey(id)) {
            Store.Goods g = st.goods.get(id);
            return html(g.name, "<p>" + escape(g.title) + "</p>" + g.detail + "<p>价格 ¥" + Store.money(g.priceCents)
                    + "</p>");
        }
        id = number(name, "welfare");
        if (id != null && st.welfares.containsKey(id)) {
            Store.Welfare w = st.welfares.get(id);
            return html(w.title, w.body);
        }
        return null;
    }

    private static Integer number(String name, String prefix) {
        if (!name.startsWith(prefix) || !name.endsWith(".html")) {
            return null;
        }
        try {
            return Integer.valueOf(name.substring(prefix.length(), name.length() - 5));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + escape(title) + "</title></head><body><h3>"
                + escape(title) + "</h3>" + body + "</body></html>";
    }
}
