/*
 * Holds one thermometer reading decoded from a hex string: either an error code, or temperatures
 * with the date and time they were recorded. populateDataFromHex runs the string through
 * NC150Utils, which consumes fixed-width hex fields from the front, and then unpacks bit fields
 * into the public fields. The timestamp stays null when the reading is an error or the date fields
 * do not form a valid date. The fields are public and also have getters and setters, so both paths
 * change the same state.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble;

import org.joda.time.DateTime;

import timber.log.Timber;

public class NC150Measurement extends BLEMeasurement {

    /**
     * These match the value extracted into mode from the top bit of the object/body temperature
     * word.
     */
    public static final int BODY_MODE = 0x00;
    public static final int OBJECT_MODE = 0x01;
    /**
     * These are flag-byte values with bit 7 set and bit 6 clear, so populateDataFromHex sends them
     * down its error branch and stores them as errorCode.
     */
    public static final int ERROR_FOR_AMBIENT_H = 0x80;
    public static final int ERROR_FOR_AMBIENT_L = 0x81;
    public static final int ERROR_FOR_BODY_H = 0x82;
    public static final int ERROR_FOR_BODY_L = 0x83;

    public float ambientTemperature;
    public float measureTemperature;
    public int mode;


    // Date
    public int minute;
    public int month;
    public int day;
    public int hour;
    public int year;

    // Error flags
    public int flagErr;
    public int flagFever;

    // Error code
    public int errorCode;
    public int errorStringRes;

    public String id;

    /**
     * Null until populateDataFromHex builds a valid date; both constructors leave it null.
     */
    public DateTime timestamp = null;

    public NC150Measurement() {
    }

    public NC150Measurement(float temperature) {
        this.measureTemperature = temperature;
    }

    public float getAmbientTemperature() {
        return ambientTemperature;
    }

    public void setAmbientTemperature(float ambientTemperature) {
        this.ambientTemperature = ambientTemperature;
    }

    public float getMeasureTemperature() {
        return measureTemperature;
    }

    public void setMeasureTemperature(float measureTemperature) {
        this.measureTemperature = measureTemperature;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getFlagErr() {
        return flagErr;
    }

    public void setFlagErr(int flagErr) {
        this.flagErr = flagErr;
    }

    public int getFlagFever() {
        return flagFever;
    }

    public void setFlagFever(int flagFever) {
        this.flagFever = flagFever;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getId() {
        return id;
    }

    /**
     * Expects at least 16 hex characters: ambient (4), object/body (4), month-day (2), hour (2),
     * minute (2), flags (2). Shorter input makes substring throw, and non-hex input makes parseInt
     * throw; neither is caught here.
     */
    public void populateDataFromHex(String response) {
        NC150Utils utils = new NC150Utils(response);

        System.out.println(response);
        int tempAmbient = utils.parseNextChars(4);
        int tempObjectBody = utils.parseNextChars(4);
        int month_day = utils.parseNextChars(2);
        int hour = utils.parseNextChars(2);
        int minute = utils.parseNextChars(2);
        int flags = utils.parseNextChars(2);

        // Bit 7 is the error flag and bit 6 the fever flag; e.g. flags 0x59 gives flagErr 0 and
        // flagFever 1.
        this.flagErr = (flags & 0x80) >> 7;
        this.flagFever = (flags & 0x40) >> 6;

        // A reading counts as an error only when the error flag is set and the fever flag is
        // clear. In that case the whole flags byte becomes errorCode and nothing else is filled
        // in, so timestamp stays null.
        if (flagErr == 1 && flagFever == 0) {
            this.errorCode = flags;
        } else {
            // The low six bits hold years since 2000, in the range 0 to 63; e.g. flags 0x59 gives
            // year 25, and 2000 is added below.
            this.year = (flags & 0x3f);
            // Temperatures arrive in hundredths of a degree; e.g. 0x0E10 = 3600 gives 36.0.
            this.ambientTemperature = tempAmbient / 100.0f;

            // The top bit of the 16-bit word is the mode and the low 15 bits are the temperature;
            // e.g. 0x8E10 gives mode 1 and 36.0.
            this.mode = (tempObjectBody & 0x8000) >> 15;
            this.measureTemperature = (tempObjectBody & 0x7FFF) / 100.0f;

            // Month is split across two bytes. The top two bits of month_day, shifted right by 4,
            // become bits 3–2, and the top two bits of hour become bits 1–0. E.g. month_day 0x4F
            // and hour 0x8A give 4 | 2 = month 6, day 15, hour 10.
            this.month = (month_day & 0xC0) >> 4 | (hour & 0xC0) >> 6;
            this.day = (month_day & 0x3F);
            this.hour = (hour & 0x3F);

            // Minute is taken as the raw byte, with no mask.
            this.minute = (minute);
            // Fields are joined with no separators; e.g. year 25, month 6, day 15, hour 10, minute
            // 5 and 36.0 give "2561510536.0".
            this.id = year + String.valueOf(month) + day + this.hour + this.minute + measureTemperature;
            // Out-of-range values such as month 0 make the DateTime constructor throw. The
            // exception is logged, timestamp stays null, and the fields already assigned keep
            // their values.
            try {
                this.timestamp = new DateTime(year + 2000, month, day, this.hour, this.minute);
            } catch (Exception e) {
                Timber.e(e);
                Timber.e("BleNC150Measurement exception: ");
            }
        }
    }

    /**
     * True for error readings, for unparseable dates, and for objects built by either constructor.
     */
    public boolean isRecordWithoutTimestamp() {
        return timestamp == null;
    }

    @Override public String toString() {
        return "ThermoMeasureData{" +
                "ambientTemperature=" + ambientTemperature +
                ", measureTemperature=" + measureTemperature +
                ", mode=" + mode +
                ", minute=" + minute +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", flagErr=" + flagErr +
                ", flagFever=" + flagFever +
                ", errorCode=" + errorCode +
                ", year=" + year +
                '}';
    }

    /**
     * Nothing in this class assigns errorStringRes, so this returns the boxed value of whatever
     * another class wrote to the public field, or 0.
     */
    @Override
    public Integer getErrorStringRes() {
        return errorStringRes;
    }
}
