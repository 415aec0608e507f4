/*
 * Supplies many unrelated small callbacks from one class. Each instance carries a fixed kind, and
 * each method that switches on kind runs the branch for that kind; accept, e, onPluginEvent and
 * getConstructor ignore it. Shared instances are built once in the static KIND_ fields, so callers
 * choose a behaviour by passing the matching constant. The branches include reading results from
 * event-store SQLite cursors, encoding crash reports to UTF-8 bytes and parsing their parts from
 * JSON, reading version strings from a Context, and rebuilding player objects from Bundles. A kind
 * that a method's switch does not list runs that method's default branch.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.AdsState;
import callbacks.CallbackRegistry;
import captions.Caption;
import captions.CaptionGroup;
import app.checks.Checks;
import chunks.ChunkSource;
import crashjson.ReportJson;
import crashparse.ReportJsonParser;
import crashreport.BinaryImage;
import crashreport.CrashReport;
import creators.TrackSetCreator;
import encoding.Transformer;
import eventstore.CursorReaders;
import eventstore.SqliteEventStore;
import extractors.ContainerExtractor;
import extractors.ExtractorRegistry;
import objects.Defaults;
import playerutil.BundleLists;
import playerutil.ListenerGroup;
import playerutil.ValueConsumer;
import plugins.PluginEvent;
import plugins.PluginHost;
import trackselection.SelectionOptions;
import trackselection.TrackSelector;
import tracks.TrackSet;
import tracks.TrackSetArray;
import versions.VersionComponent;
import video.VideoDimensions;

/* Each instance serves one callback, selected by its kind. */
public final class MultiHandler implements CallbackRegistry.Callback, SqliteEventStore.Function, ListenerGroup.Event, Bundleable.Creator, ValueConsumer, ExtractorRegistry.ExtensionLoader.ConstructorSupplier, MediaCodecUtil.e, ChunkSource.Factory, VersionComponent.VersionExtractor, PluginHost.Listener, ReportJsonParser.ObjectParser, Transformer {
    public static final MultiHandler KIND_0;
    public static final MultiHandler KIND_1;
    public static final MultiHandler KIND_10 = new MultiHandler(10);
    public static final MultiHandler KIND_11;
    public static final MultiHandler KIND_12;
    public static final MultiHandler KIND_14;
    public static final MultiHandler KIND_15;
    public static final MultiHandler KIND_16;
    public static final MultiHandler KIND_17;
    public static final MultiHandler KIND_18;
    public static final MultiHandler KIND_2;
    public static final MultiHandler KIND_23;
    public static final MultiHandler KIND_24;
    public static final MultiHandler KIND_25;
    public static final MultiHandler KIND_26;
    public static final MultiHandler KIND_27;
    public static final MultiHandler KIND_28;
    public static final MultiHandler KIND_29;
    public static final MultiHandler KIND_3;
    public static final MultiHandler KIND_4;
    public static final MultiHandler KIND_5;
    public static final MultiHandler KIND_6;
    public static final MultiHandler KIND_7;
    public static final MultiHandler KIND_8;
    public static final MultiHandler KIND_9;
    /**
     * Set once in the constructor; every switching method reads it, and a value a switch does not
     * list selects that method's default branch.
     */
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        // Starts true so that case 4 only has to clear it when the cursor is empty.
        boolean hasRows = true;
        switch (this.kind) {
            case 2:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Selects only transport contexts that at least one event row refers to, with
                // distinct removing repeats when several events share a context.
                // CursorReaders.TRANSPORT_CONTEXTS turns the rows into the returned list inside
                // tryWithCursor.
                return (List) SqliteEventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorReaders.TRANSPORT_CONTEXTS);
            case 3:
                Cursor cursor = (Cursor) obj;
                // An empty cursor yields 0 rather than null, so the caller always gets a Long;
                // only the first column of the first row is read.
                long value = 0;
                if (cursor.moveToNext()) {
                    value = cursor.getLong(0);
                }
                return Long.valueOf(value);
            case 4:
                Cursor countCursor = (Cursor) obj;
                // getCount does not move the cursor, so this check leaves the cursor position
                // untouched.
                if (countCursor.getCount() <= 0) {
                    hasRows = false;
                }
                return Boolean.valueOf(hasRows);
            case 5:
                // Unlike case 4, this advances the cursor, so the result is true only if another
                // row exists after the current position.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default:
                // Every other kind encodes a CrashReport with ReportJson.ENCODER and returns the
                // UTF-8 bytes; any other argument type throws ClassCastException.
                return ReportJson.ENCODER.encode((CrashReport) obj).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 26:
                return ReportJsonParser.parseEntry(jsonReader);
            case 27:
                return ReportJsonParser.parseElement(jsonReader);
            default:
                // Builds a BinaryImage from one JSON object, reading name, size, uuid and
                // baseAddress and skipping every other key so that extra fields do not stop
                // parsing. A key that never appears leaves the builder's field as it was.
                BinaryImage.Builder builder = new BinaryImage.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "name":
                            String name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            builder.name = name;
                            break;
                        case "size":
                            builder.size = jsonReader.nextLong();
                            break;
                        case "uuid":
                            // uuid arrives Base64 encoded, and the decoded bytes are turned back
                            // into text with CrashReport.CHARSET.
                            byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                            builder.uuid = new String(decoded, CrashReport.CHARSET);
                            break;
                        case "baseAddress":
                            builder.baseAddress = jsonReader.nextLong();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                // endObject must follow the loop so the reader is positioned after this object
                // when the caller continues.
                jsonReader.endObject();
                return builder.build();
        }
    }

    @Override
    public final String extract(Object obj) {
        int mode = this.kind;
        String version = "";
        switch (mode) {
            case 23:
                // Returns the target SDK level as text, so 33 gives "33"; a null ApplicationInfo
                // leaves the empty string.
                ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
                if (applicationInfo != null) {
                    version = String.valueOf(applicationInfo.targetSdkVersion);
                }
                return version;
            default:
                Context context = (Context) obj;
                // Asks the package manager which package installed this app. When none is recorded
                // the result stays empty; otherwise the name is passed through
                // FirebaseCommonRegistrar.b.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    version = FirebaseCommonRegistrar.b(installerPackageName);
                }
                return version;
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 8:
                boolean typeMatches = true;
                // The bundle must hold 0 under key a(0) for checkArgument to pass; a missing key
                // reads as -1 and does not pass.
                if (bundle.getInt(com.google.android.exoplayer2.o_2.a(0), -1) != 0) {
                    typeMatches = false;
                }
                Checks.checkArgument(typeMatches);
                // When this boolean is false, the no-argument constructor is used and key a(2) is
                // never read.
                boolean rated = bundle.getBoolean(com.google.android.exoplayer2.o_2.a(1), false);
                if (rated) {
                    return new com.google.android.exoplayer2.o_2(bundle.getBoolean(com.google.android.exoplayer2.o_2.a(2), false));
                }
                return new com.google.android.exoplayer2.o_2();
            case 9:
                // Missing longs default to Long.MIN_VALUE + 1 and missing floats to
                // -Float.MAX_VALUE, not to 0.
                long firstLong = bundle.getLong(com.google.android.exoplayer2.q.f_2.a(0), -9223372036854775807L);
                long secondLong = bundle.getLong(com.google.android.exoplayer2.q.f_2.a(1), -9223372036854775807L);
                long thirdLong = bundle.getLong(com.google.android.exoplayer2.q.f_2.a(2), -9223372036854775807L);
                float firstFloat = bundle.getFloat(com.google.android.exoplayer2.q.f_2.a(3), -3.4028235E38f);
                float secondFloat = bundle.getFloat(com.google.android.exoplayer2.q.f_2.a(4), -3.4028235E38f);
                return new com.google.android.exoplayer2.q.f_2(firstLong, secondLong, thirdLong, firstFloat, secondFloat);
            case 10:
                return new PlaybackException(bundle);
            case 11:
                int index = bundle.getInt(com.google.android.exoplayer2.d0_2.b_2.i(0), 0);
                long duration = bundle.getLong(com.google.android.exoplayer2.d0_2.b_2.i(1), -9223372036854775807L);
                long position = bundle.getLong(com.google.android.exoplayer2.d0_2.b_2.i(2), 0L);
                boolean placeholder = bundle.getBoolean(com.google.android.exoplayer2.d0_2.b_2.i(3));
                Bundle adsBundle = bundle.getBundle(com.google.android.exoplayer2.d0_2.b_2.i(4));
                // A missing nested ads bundle falls back to AdsState.EMPTY instead of null.
                AdsState adsState = adsBundle != null ? (AdsState) AdsState.CREATOR.fromBundle(adsBundle) : AdsState.EMPTY;
                com.google.android.exoplayer2.d0_2.b_2 period = new com.google.android.exoplayer2.d0_2.b_2();
                // With none of its keys present, the bundle yields index 0, position 0,
                // placeholder false and the default duration.
                period.j(null, null, index, duration, position, adsState, placeholder);
                return period;
            case 12:
                TrackSetCreator creator = TrackSet.CREATOR;
                Bundle groupBundle = bundle.getBundle(com.google.android.exoplayer2.e0_2.a_2.b(0));
                // The track group bundle is required, and requireNonNull throws
                // NullPointerException when it is absent; the arrays read below are optional.
                Objects.requireNonNull(groupBundle);
                TrackSet trackSet = (TrackSet) creator.fromBundle(groupBundle);
                int[] intArray = bundle.getIntArray(com.google.android.exoplayer2.e0_2.a_2.b(1));
                int length = trackSet.length;
                // The fallback arrays are sized to the group, so a group of 3 passes new int[3]
                // and new boolean[3] to Defaults.firstNonNull.
                int[] support = Defaults.firstNonNull(intArray, new int[length]);
                boolean[] selected = Defaults.firstNonNull(bundle.getBooleanArray(com.google.android.exoplayer2.e0_2.a_2.b(3)), new boolean[length]);
                boolean flag = bundle.getBoolean(com.google.android.exoplayer2.e0_2.a_2.b(4), false);
                return new com.google.android.exoplayer2.e0_2.a_2(trackSet, flag, support, selected);
            case 16:
                // The list key is the base-36 form of 0, which is "0"; a missing list gives an
                // empty TrackSetArray.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                if (parcelableArrayList == null) {
                    return new TrackSetArray();
                }
                return new TrackSetArray((TrackSet[]) BundleLists.fromBundleList(TrackSet.CREATOR, parcelableArrayList).toArray(new TrackSet[0]));
            case 19:
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // When the list is missing, the static l0_2.e_3 is used in place of a converted
                // list.
                com.google.common.collect.r_2 captions = parcelableArrayList2 == null ? com.google.common.collect.l0_2.e_3 : BundleLists.fromBundleList(Caption.CREATOR, parcelableArrayList2);
                bundle.getLong(Integer.toString(1, 36));
                return new CaptionGroup(captions);
            case 20:
                TrackSelector.Options.Builder optionsBuilder = new TrackSelector.Options.Builder(bundle);
                return new TrackSelector.Options(optionsBuilder);
            case 21:
                SelectionOptions.Builder selectionBuilder = new SelectionOptions.Builder(bundle);
                return new SelectionOptions(selectionBuilder);
            default:
                // Rebuilds VideoDimensions from keyForField 0 to 3, with the three ints defaulting
                // to 0 and the float defaulting to 1.0f.
                return new VideoDimensions(bundle.getInt(VideoDimensions.keyForField(0), 0), bundle.getInt(VideoDimensions.keyForField(1), 0), bundle.getInt(VideoDimensions.keyForField(2), 0), bundle.getFloat(VideoDimensions.keyForField(3), 1.0f));
        }
    }

    static {
        // KIND_10 gets its value in its field initializer and the rest get theirs here. Class
        // initialization runs both in source order, so every KIND_ field is set once the class is
        // loaded.
        MultiHandler multiHandler = new MultiHandler(0);
        KIND_0 = multiHandler;
        KIND_1 = new MultiHandler(1);
        KIND_2 = new MultiHandler(2);
        KIND_3 = new MultiHandler(3);
        KIND_4 = new MultiHandler(4);
        KIND_5 = new MultiHandler(5);
        KIND_6 = new MultiHandler(6);
        KIND_7 = new MultiHandler(7);
        KIND_8 = new MultiHandler(8);
        KIND_9 = new MultiHandler(9);
        KIND_11 = new MultiHandler(11);
        KIND_12 = new MultiHandler(12);
        KIND_14 = new MultiHandler(14);
        KIND_15 = new MultiHandler(15);
        KIND_16 = new MultiHandler(16);
        KIND_17 = new MultiHandler(17);
        KIND_18 = new MultiHandler(18);
        KIND_23 = new MultiHandler(23);
        KIND_24 = new MultiHandler(24);
        KIND_25 = new MultiHandler(25);
        KIND_26 = new MultiHandler(26);
        KIND_27 = new MultiHandler(27);
        KIND_28 = new MultiHandler(28);
        KIND_29 = new MultiHandler(29);
    }

    /**
     * Ignores kind: casts the value and calls c() on it for every instance.
     */
    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.c_2.a_2) obj).c();
    }

    @Override
    public final int e(Object obj) {
        // Returns 1 when the object's field a starts with "OMX.google" and 0 otherwise, whatever
        // the kind.
        return ((com.google.android.exoplayer2.mediacodec.d_2) obj).a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final void onPluginEvent(PluginEvent event) {
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 6 calls v() on the received object, and every other kind calls R().
        switch (this.kind) {
            case 6:
                ((com.google.android.exoplayer2.w_2.c_2) obj).v();
                return;
            default:
                ((com.google.android.exoplayer2.w_2.c_2) obj).R();
                return;
        }
    }

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Loads the class by name at run time and requires it to be a ContainerExtractor with a
        // public no-argument constructor. ClassNotFoundException or NoSuchMethodException reach
        // the caller, and asSubclass throws ClassCastException for a class of another type.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor(new Class[0]);
    }
}
