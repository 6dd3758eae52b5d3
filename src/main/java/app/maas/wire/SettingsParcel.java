/*
 * Holds five strings and two ParcelTime values in mutable public fields and writes them as
 * safe-parcel fields 2 to 8. writeToParcel opens an object header, writes each field under its id,
 * and closes the header with the start position it got back. SettingsParcelCreator serves as
 * CREATOR for reading.
 */
package app.maas.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SettingsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new SettingsParcelCreator();
    public String title;
    public String subtitle;
    public String body;
    public String footer;
    public String label;
    public ParcelTime startTime;
    public ParcelTime endTime;

    /**
     * The no-argument constructor leaves every field null, and writeToParcel passes those nulls on
     * to the writer calls.
     */
    public SettingsParcel() {
    }

    public SettingsParcel(String title, String subtitle, String body, String footer, String label, ParcelTime startTime, ParcelTime endTime) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position returned here has to be passed to finishObjectHeader after the last
        // field.
        int headerStart = parcelio.ParcelWriter.beginObjectHeader(dest, 20293);
        // Ids start at 2; no field is written under id 1.
        parcelio.ParcelWriter.writeString(dest, 2, this.title);
        parcelio.ParcelWriter.writeString(dest, 3, this.subtitle);
        parcelio.ParcelWriter.writeString(dest, 4, this.body);
        parcelio.ParcelWriter.writeString(dest, 5, this.footer);
        parcelio.ParcelWriter.writeString(dest, 6, this.label);
        // The two ParcelTime values are written as nested parcelables under ids 7 and 8 with the
        // caller's flags.
        parcelio.ParcelWriter.writeParcelable(dest, 7, this.startTime, flags);
        parcelio.ParcelWriter.writeParcelable(dest, 8, this.endTime, flags);
        parcelio.ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
