/*
 * Packs three unrelated uses into one object whose meaning depends on the constructor. It can be a
 * growable list of longs, a reader of length-prefixed big-endian integers that uses an 8-byte
 * scratch buffer, or a provider that wraps another provider in one of four factories. The fields
 * data and size change role with each use, so a caller must only use the methods that match the
 * constructor it called.
 */
package app.codec;

import android.content.Context;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;

import c5.Status;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

import m9.ByteBuffer;

import oc.ContextFactory;
import oc.ContextSupplier;
import oc.DataSourceFactory;
import oc.FirstResult;
import oc.SourceFactory;
import oc.StreamSource;

import tc.Provider;
import tc.ProviderUtil;
import tc.Stream2;

import v7.ExtractorInput;
import v7.ExtractorInputReader;

public final class LongVector implements Provider {
    /**
     * Holds a long array, a ByteBuffer, a Status, a Provider or the value passed to the
     * two-argument constructor; each method casts it to the type it expects.
     */
    public Object data;
    /**
     * Means the count of used slots for the long list, the running count of bytes consumed by
     * readVarLong, or the tag that create switches on.
     */
    public int size;

    public LongVector(int kind, app.util2.SharedHelpers marker) {
        initWithKind(kind, marker);
    }

    /**
     * Doubles capacity when the array is full, so from the initial 32 slots it grows to 64, then
     * 128, and so on.
     */
    public final void append2(long l) {
        Object obj = this.data;
        if (this.size == ((long[]) obj).length) {
            this.data = Arrays.copyOf((long[]) this.data, this.size * 2);
        }
        ((long[]) this.data)[this.size++] = l;
    }

    public final long get(int i) {
        // Checks against size rather than array length, so unused capacity past size cannot be
        // read.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException("Invalid index " + i + ", size is " + this.size);
        }
        return ((long[]) this.data)[i];
    }

    public final long readVarLong(ExtractorInputReader extractorinputreader) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        ((ExtractorInput) extractorinputreader).readFully(((ByteBuffer) this.data).data, 0, 1, false);
        int b = ((ByteBuffer) this.data).data[0] & 255;
        // A zero byte has no marker bit, so the loop below would never stop; Long.MIN_VALUE is
        // returned instead.
        if (b == 0) {
            return Long.MIN_VALUE;
        }
        int i = 128;
        int i2 = 0;
        // Walks the mask down from the top bit, counting zeros before the marker bit; at most
        // seven extra bytes follow, which fit in the 8-byte scratch after its first byte.
        while ((b & i) == 0) {
            i >>= 1;
            i2++;
        }
        int b2 = b & (~i);
        ((ExtractorInput) extractorinputreader).readFully(((ByteBuffer) this.data).data, 1, i2, false);
        // Accumulates big-endian. For example, bytes 0x41 then 0x02 give one extra byte and a
        // masked start of 1, then 1 shifted left by 8 plus 2 = 258.
        for (int i3 = 0; i3 < i2; i3++) {
            b2 = ((((ByteBuffer) this.data).data[i3 + 1] & 255) +
                    (b2 << 8));
        }
        // Counts every byte read, marker byte included, so size tracks the total consumed across
        // calls.
        this.size += i2 + 1;
        return b2;
    }

    public LongVector() {
        initLongArray();
    }

    @Override
    public final Object create() {
        // Tag 0 builds a DataSourceFactory and tag 2 a ContextFactory from the wrapped provider's
        // result. Tag 1 builds a StreamSource around the wrapped provider itself without calling
        // it, and tag 3 or any other value builds a SourceFactory.
        int i = this.size;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    FirstResult result = (FirstResult) ((Provider)
                            this.data).create();
                    return new SourceFactory(result);
                }
                Context context = ((ContextSupplier) (Provider) this.data).create();
                return new ContextFactory(context);
            }
            Stream2 stream = ProviderUtil.wrap((Provider) this.data);
            return new StreamSource(stream);
        }
        FirstResult result = (FirstResult) ((Provider)
                this.data).create();
        return new DataSourceFactory(result);
    }

    public LongVector(com.android.billingclient.api.c_2 value, int i) {
        this.data = value;
        this.size = i;
    }

    /**
     * Kind 2 makes the 8-byte scratch for readVarLong and leaves size at 0, kind 3 makes the
     * 32-slot long list, and kind 0 or any other value stores a Status placeholder with size 0.
     */
    private void initWithKind(int kind, app.util2.SharedHelpers marker) {
        switch (kind) {
            case 0:
                this.size = 0;
                this.data = Status.SUCCESS;
                break;
            case 2:
                this.data = new ByteBuffer(8);
                break;
            case 3:
                initLongArray();
                break;
            default:
                this.size = 0;
                this.data = Status.SUCCESS;
                break;
        }
    }
    private void initLongArray(){
        this.data = new long[32];
    }

    /**
     * The array argument's type only picks the overload; each of these four constructors stores
     * the provider and sets the tag that create reads.
     */
    public LongVector(Provider provider) {
        size = 0;
        data = provider;
    }

    public LongVector(Provider provider, byte[] bArr) {
        size = 1;
        data = provider;
    }

    public LongVector(Provider provider, char[] cArr) {
        size = 2;
        data = provider;
    }

    public LongVector(Provider provider, short[] sArr) {
        size = 3;
        data = provider;
    }
}
