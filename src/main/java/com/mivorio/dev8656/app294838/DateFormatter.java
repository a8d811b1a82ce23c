/*
 * Turns feed dates into fixed-width UTC text, so comparing the strings compares the instants, and
 * stamps the current time the same way.
 */
package com.mivorio.dev8656.app294838;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

/**
 * Dates are stored as UTC text that sorts in time order, such as 2026-12-14T09:30:00Z.
 */
final class DateFormatter
{
    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    static String getCurrentDate()
    {
        return STORED.format(OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS));
    }

    /**
     * Reads an RSS (RFC 822) or Atom (RFC 3339) date. A value in neither form is kept as it is.
     */
    static String formatDate(String value)
    {
        String date = value.trim();
        // RSS form is tried first, then Atom; an offset of +02:00 with time 11:30:00 stores as
        // 09:30:00Z, and any fraction of a second is dropped.
        for(DateTimeFormatter format : new DateTimeFormatter[] {DateTimeFormatter.RFC_1123_DATE_TIME, DateTimeFormatter.ISO_OFFSET_DATE_TIME})
            try
            {
                return STORED.format(OffsetDateTime.parse(date, format).withOffsetSameInstant(ZoneOffset.UTC));
            }
            catch(DateTimeParseException exception)
            {
                // Try the next form
            }
        // Trimmed but unparsed, such as a date that carries no offset.
        return date;
    }
}
