/*
 * Describes a downloadable resource by url, name, size and md5, where equality and hashing look
 * only at url and name, so items differing in size or md5 count as equal.
 */
package face.capture;

public final class ResourceItem {
    public String md5;
    public String name;
    public long size;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResourceItem) {
            ResourceItem resourceItem = (ResourceItem) obj;
            String url = this.url;
            // Null-safe comparison: two items with null urls match, while null against non-null
            // does not.
            if (url != null ? !url.equals(resourceItem.url) : resourceItem.url != null) {
                return false;
            }
            String name = this.name;
            String otherName = resourceItem.name;
            return name != null ? name.equals(otherName) : otherName == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        int hashCode = url != null ? url.hashCode() : 0;
        String name = this.name;
        // Combines the two hashes as url * 31 + name with null counted as 0, e.g. null url and
        // name "a" give 0 * 31 + 97 = 97.
        return (hashCode * 31) + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, with null strings appearing as null inside the quotes.
        StringBuilder sb = new StringBuilder("Item{url='");
        sb.append(this.url);
        sb.append('\'');
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", md5='");
        sb.append(this.md5);
        sb.append('\'');
        sb.append(", name='");
        sb.append(this.name);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
