/*
 * Gson adapter between Date and JSON strings. Each read and write uses a fresh UTC, Locale.US
 * SimpleDateFormat, and reads choose the pattern from the shape of the string.
 */
package jp.ralvivo.app.api.dw;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Demandware の日時（ISO-8601、UTC。例: 2020-04-01T12:00:00.000Z）と Date の変換。
 * 書き出しは常にミリ秒付きの UTC。読み込みはミリ秒の有無どちらも受ける。
 */
public class UTCDateTypeAdapter extends TypeAdapter<Date> {

    /**
     * XXX matches an ISO offset such as "Z" or "+09:00"; a string with no offset fails to parse
     * with either pattern.
     */
    private static final String FORMAT_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    private static final String FORMAT_SECONDS = "yyyy-MM-dd'T'HH:mm:ssXXX";

    @Override
    public void write(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            out.value(createFormat(FORMAT_MILLIS).format(date));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null becomes a null Date; the null token must be consumed, or the reader stays
        // positioned on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String value = in.nextString();
        try {
            // The pattern is chosen by whether a dot is present: "2021-06-30T08:15:00.250Z" takes
            // the millisecond pattern, "2021-06-30T08:15:00Z" the seconds one.
            return createFormat(value.indexOf('.') >= 0 ? FORMAT_MILLIS : FORMAT_SECONDS).parse(value);
        } catch (ParseException e) {
            // A malformed string is reported as a JsonParseException, so Gson treats it as bad
            // data rather than as an I/O failure.
            throw new JsonParseException("UTC date expected: " + value, e);
        }
    }

    /**
     * SimpleDateFormat はスレッドセーフでないため毎回作る。
     */
    private static SimpleDateFormat createFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
