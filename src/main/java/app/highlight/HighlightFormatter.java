package app.highlight;

import java.text.StringCharacterIterator;
import java.util.List;

public class HighlightFormatter {
    public static final String DEFAULT_TAG = "em";
    public String tag = "em";

    public HighlightFormatter() {
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * Each range is a [start, end) pair, with start inclusive and end exclusive. Example: "hello"
     * with [[1,3]] gives "h<em>el</em>lo". Null or empty ranges return value unchanged.
     */
    public String highlight(String value, List<List<Integer>> ranges) {
        if (ranges != null && !ranges.isEmpty()) {
            StringBuilder result = new StringBuilder(value.length());
            StringCharacterIterator it = new StringCharacterIterator(value);
            boolean tag = false;
            boolean content = true;
            // Offsets count only characters outside of markup tags.
            int offset = 0;

            for(char ch = it.first(); ch != '\uffff'; ch = it.next()) {
                for (List<Integer> bounds : ranges) {
                    if (bounds.get(0) == offset) {
                        result.append(this.buildTag(false));
                        tag = true;
                    } else if (bounds.get(1) == offset) {
                        result.append(this.buildTag(true));
                        tag = false;
                    }
                }

                if (ch == '<') {
                    content = false;
                } else if (ch == '>' && !content) {
                    content = true;
                }

                // A closing '>' is counted, because content turns true before this check.
                if (content) {
                    ++offset;
                }

                result.append(ch);
            }

            // Closes a range that ends at the text's length. For example, "hello" with [[3,5]]
            // gives "hel<em>lo</em>".
            if (tag) {
                result.append(this.buildTag(true));
            }

            value = result.toString();
        }

        return value;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String buildTag(boolean isClose) {
        // Room for "</", the tag and ">".
        StringBuilder preTag = new StringBuilder(this.tag.length() + 3);
        preTag.append("<");
        if (isClose) {
            preTag.append("/");
        }

        preTag.append(this.tag).append(">");
        return preTag.toString();
    }
}
