// Stands in for a JSON library on the stand-in servers' side: reads and writes Maps, Lists, Strings, numbers, booleans and null.
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {

    private final String text;
    private int at;

    private Json(String text) {
        this.text = text;
    }

    /** Parses one JSON value: an object gives a LinkedHashMap, an array a List, a number a Long or Double. */
    public static Object parse(String text) {
        Json reader = new Json(text);
        Object value = reader.value();
        if (reader.skip() < text.length())
            throw reader.error("trailing text");
        return value;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> parseObject(String text) {
        Object value = parse(text);
        if (!(value instanceof Map))
            throw new IllegalArgumentException("not a JSON object");
        return (Map<String, Object>) value;
    }

    public static String write(Object value) {
        StringBuilder out = new StringBuilder();
        write(value, out);
        return out.toString();
    }

    private static void write(Object value, StringBuilder out) {
        if (value instanceof Map) {
            out.append('{');
            String comma = "";
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(comma);
                writeString(String.valueOf(entry.getKey()), out);
                out.append(':');
                write(entry.getValue(), out);
                comma = ",";
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            String comma = "";
            for (Object item : (List<?>) value) {
                out.append(comma);
                write(item, out);
                comma = ",";
            }
            out.append(']');
        } else if (value instanceof String) {
            writeString((String) value, out);
        } else {
            out.append(value);
        }
    }

    private static void writeString(String s, StringBuilder out) {
        out.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\')
                out.append('\\').append(c);
            else if (c < 0x20)
                out.append(String.format("\\u%04x", (int) c));
            else
                out.append(c);
        }
        out.append('"');
    }

    private int skip() {
        while (at < text.length() && Character.isWhitespace(text.charAt(at)))
            at++;
        return at;
    }

    private IllegalArgumentException error(String what) {
        return new IllegalArgumentException(what + " at " + at);
    }

    private Object value() {
        if (skip() >= text.length())
            throw error("end of text");
        char c = text.charAt(at);
        if (c == '{') {
            Map<String, Object> map = new LinkedHashMap<>();
            at++;
            if (skip() < text.length() && text.charAt(at) == '}') {
                at++;
                return map;
            }
            do {
                skip();
                String key = string();
                if (skip() >= text.length() || text.charAt(at++) != ':')
                    throw error("':' expected");
                map.put(key, value());
            } while (next('}'));
            return map;
        }
        if (c == '[') {
            List<Object> list = new ArrayList<>();
            at++;
            if (skip() < text.length() && text.charAt(at) == ']') {
                at++;
                return list;
            }
            do {
                list.add(value());
            } while (next(']'));
            return list;
        }
        if (c == '"')
            return string();
        for (String word : new String[]{"true", "false", "null"})
            if (text.startsWith(word, at)) {
                at += word.length();
                return word.equals("null") ? null : Boolean.valueOf(word);
            }
        int start = at;
        while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0)
            at++;
        String number = text.substring(start, at);
        if (number.isEmpty())
            throw error("value expected");
        // Any run of the characters +-0123456789.eE is taken as a number: an optional minus and
        // digits give a Long, anything else goes to Double.valueOf. So "-3" gives Long -3 and
        // "2.5e1" gives 25.0, and unlike the JSON grammar, forms such as "01" (Long 1) or "+1"
        // (1.0) are accepted.
        return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
    }

    /** After an element: true on ',' (another follows), false on the closing bracket. */
    private boolean next(char close) {
        if (skip() >= text.length())
            throw error("'" + close + "' expected");
        char c = text.charAt(at++);
        if (c == ',')
            return true;
        if (c == close)
            return false;
        throw error("',' or '" + close + "' expected");
    }

    private String string() {
        if (at >= text.length() || text.charAt(at) != '"')
            throw error("string expected");
        StringBuilder s = new StringBuilder();
        at++;
        while (true) {
            if (at >= text.length())
                throw error("unterminated string");
            char c = text.charAt(at++);
            if (c == '"')
                return s.toString();
            if (c != '\\') {
                s.append(c);
                continue;
            }
            char e = text.charAt(at++);
            switch (e) {
                case 'n': s.append('\n'); break;
                case 't': s.append('\t'); break;
                case 'r': s.append('\r'); break;
                case 'b': s.append('\b'); break;
                case 'f': s.append('\f'); break;
                case 'u': s.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                // Unlike the JSON grammar, which rejects unknown escapes, an escape such as \x is
                // kept as the bare character.
                default: s.append(e);
            }
        }
    }
}
