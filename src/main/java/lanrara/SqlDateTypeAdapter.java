/*
 * Reads SQL date, time and timestamp values for the serialization layer. Kinds 0 and 1 parse a
 * string token with a fixed SimpleDateFormat pattern and wrap the parsed milliseconds in
 * java.sql.Date or java.sql.Time. Kind 2 asks a delegate adapter for a java.util.Date and converts
 * it to a Timestamp. Kinds 0 and 1 return null for a null token and rethrow a parse failure as
 * ConversionException.
 */
package lanrara;

import adapterfactories.AdapterFactory;

import reading.TokenReader;

import serialization.ConversionException;
import serialization.ValueAdapter;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends ValueAdapter {
   public static final AdapterFactory DATE_FACTORY = new AdapterFactory(4);
   public static final AdapterFactory DATE_TIME_FACTORY = new AdapterFactory(5);
   public static final AdapterFactory TIMESTAMP_FACTORY = new AdapterFactory(6);
   // 0 reads dates, 1 reads times, 2 turns the delegate's dates into timestamps.
   public final int kind;
   // A SimpleDateFormat for kinds 0 and 1, the delegate adapter for kind 2.
   public final Object format;

   public SqlDateTypeAdapter(int kind) {
      this.kind = kind;
      // Only kind 1 gets the 12-hour time pattern with an AM/PM marker. Every other kind,
      // including 2 when built this way, gets the month, day and year pattern.
      switch (kind) {
         case 1:
            this.format = new SimpleDateFormat("hh:mm:ss a");
            return;
         default:
            this.format = new SimpleDateFormat("MMM d, yyyy");
      }
   }

   /**
    * Building from a delegate always yields kind 2, whatever formats the other constructor would
    * create.
    */
   public SqlDateTypeAdapter(ValueAdapter delegate) {
      super();
      this.kind = 2;
      this.format = delegate;
   }

   @Override
   public final Object read(TokenReader reader) {
      switch (this.kind) {
         case 0: {
            Date date;
            // SimpleDateFormat keeps mutable state while parsing, so peeking, reading and parsing
            // happen under this adapter's lock to let one instance serve several threads.
            synchronized (this) {
               // Token 9 is a null value.
               if (reader.peek() == 9) {
                  reader.nextNull();
                  date = null;
               } else {
                  try {
                     // The pattern uses the format's default locale and time zone, so the same
                     // string can give different milliseconds on differently configured devices.
                     date = new Date(((SimpleDateFormat)this.format).parse(reader.nextString()).getTime());
                  } catch (ParseException e) {
                     throw new ConversionException(e);
                  }
               }
            }

            return date;
         }
         case 1: {
            Time time;
            synchronized (this) {
               if (reader.peek() == 9) {
                  reader.nextNull();
                  time = null;
               } else {
                  try {
                     java.util.Date parsed = ((SimpleDateFormat)this.format).parse(reader.nextString());
                     // Only the millisecond value of the parsed date is kept in the Time.
                     time = new Time(parsed.getTime());
                  } catch (ParseException e) {
                     throw new ConversionException(e);
                  }
               }
            }

            return time;
         }
         default:
            // No lock is taken here; any thread safety rests on the delegate adapter.
            java.util.Date date = (java.util.Date)((ValueAdapter)this.format).read(reader);
            Timestamp timestamp;
            // A null from the delegate gives a null Timestamp; otherwise the same millisecond
            // value is kept.
            if (date != null) {
               timestamp = new Timestamp(date.getTime());
            } else {
               timestamp = null;
            }

            return timestamp;
      }
   }
}
