package app.pose;

/** 单条第三方组件许可信息 */
public final class LicenseEntry {
    public final String name;
    public final String license;
    public final String url;
    public final String usage;
    public final String copyright;

    public LicenseEntry(String name, String license, String url, String usage, String copyright) {
        G2.k_2.e(copyright, "copyright");
        this.name = name;
        this.license = license;
        this.url = url;
        this.usage = usage;
        this.copyright = copyright;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LicenseEntry)) return false;
        LicenseEntry entry = (LicenseEntry) o;
        if (!G2.k_2.a(name, entry.name)) return false;
        if (!G2.k_2.a(license, entry.license)) return false;
        if (!G2.k_2.a(url, entry.url)) return false;
        if (!G2.k_2.a(usage, entry.usage)) return false;
        return G2.k_2.a(copyright, entry.copyright);
    }

    @Override
    public final int hashCode() {
        return copyright.hashCode() + ((usage.hashCode() + ((url.hashCode() + ((license.hashCode() + (name.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(name=");
        sb.append(name);
        sb.append(", license=");
        sb.append(license);
        sb.append(", url=");
        sb.append(url);
        sb.append(", usage=");
        sb.append(usage);
        sb.append(", copyright=");
        return A1.d_2.l(sb, copyright, ")");
    }
}
