/*
 * Bundles several small roles into one holder whose two Object fields change meaning with the
 * constructor. It can act as a Retrofit converter that reads JSON with Gson, a serializer of
 * ExoPlayer event messages, or a polynomial with coefficients modulo 929 over a ModulusGf field.
 * It can also hold a lazily created Decoder, a pair of NodeOptions, a Play services task
 * continuation, a ServiceBundle provider or two analytics callbacks. Each method casts first and
 * second to the types its role needs, so it must only be called on a holder built for that role.
 * Polynomial operations never change a holder; they return new holders or one of the operands.
 */
package app.codec;

import ab.AnalyticsHelper;
import ab.UriEvent;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import b4.LazyFactory;

import com.acharya.classes.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.zxing.NotFoundException;

import da.ConfigHolder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import app.views.ViewFinder;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import kg.Decoder;

import di.ContextProvider;
import nc.ServiceBundle;
import nc.ServiceConfig;

import inject.Provider;

import te.NodeOptions;

import retrofit2.Converter;

import vc.MainHandler;

import analytics.resources.ResourceAttrs;

import we.MessageWrapper;
import we.Node;

import okhttp3.ResponseBody;

import zg.ModulusGf;

public class ValueHolder implements Continuation, Provider, Converter {
    /**
     * Role tag read only by toString: 10 selects the lazy Decoder form and 12 the polynomial form.
     */
    public final int kind;
    public Object first;
    /**
     * For polynomials, holds the coefficients with the highest degree at index 0 and the constant
     * term last.
     */
    public Object second;

    /**
     * Kind 8 keeps the given MainHandler in first and a Handler bound to the main looper in
     * second.
     */
    public ValueHolder(MainHandler mainHandler){
        kind = 8;
        second = new Handler(Looper.getMainLooper());
        this.first = mainHandler;
    }

    /**
     * Stores the arguments swapped: the first parameter goes to second and the second to first,
     * unlike the four-argument constructor.
     */
    public ValueHolder(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj2;
        this.second = obj;
    }

    public static ValueHolder bind(View view) {
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            // The four-argument constructor keeps argument order, so the root layout lands in
            // first and the progress bar in second, with kind 2.
            return new ValueHolder((RelativeLayout) view, progressBar, 2, null);
        }
        // Reports the missing child by its resource name rather than returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }

    public final ValueHolder add(ValueHolder other) {
        if (!((ModulusGf) this.first).equals((ModulusGf) other.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // The zero shortcuts return an operand itself rather than a new holder.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] iArr = (int[]) this.second;
        int[] iArr2 = (int[]) other.second;
        // Swaps so that iArr is the shorter operand; the surplus high-order terms of the longer
        // one are copied unchanged, and only aligned low-order terms are summed.
        if (iArr.length > iArr2.length) {
            int[] iArr3 = iArr2;
            iArr2 = iArr;
            iArr = iArr3;
        }
        int[] iArr4 = new int[iArr2.length];
        int length = iArr2.length - iArr.length;
        System.arraycopy(iArr2, 0, iArr4, 0, length);
        // For example, [1,2,3] plus [5,928] copies 1, then 5+2 = 7 and 928+3 = 931 mod 929 = 2,
        // giving [1,7,2].
        for (int i = length; i < iArr2.length; i++) {
            ModulusGf moduluogf = (ModulusGf) this.first;
            int i2 = iArr[i - length] + iArr2[i];
            Objects.requireNonNull(moduluogf);
            iArr4[i] = i2 % 929;
        }
        // The constructor trims leading zeros, so cancelling top terms lowers the degree: [1,2]
        // plus [928,0] gives [0,2], stored as [2].
        return new ValueHolder((ModulusGf) this.first, iArr4);
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        Gson gson = (Gson) this.first;
        JsonReader jsonReader = gson.newJsonReader(responseBody.charStream());
        try {
            Object object = ((TypeAdapter) this.second).read(jsonReader);
            // The body must hold exactly one JSON value; any trailing token makes it fail, and the
            // finally block closes the body whether reading succeeds or throws.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return object;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            responseBody.close();
        }
    }

    public final byte[] serialize(EventMessage recordData) {
        ((ByteArrayOutputStream) this.first).reset();
        try {
            // Layout: scheme, zero byte, value or empty string, zero byte, then duration and id as
            // 8-byte big-endian longs, then the raw message bytes. writeBytes keeps only the low
            // byte of each char.
            DataOutputStream dataOutputStream = (DataOutputStream) this.second;
            dataOutputStream.writeBytes(recordData.schemeIdUri);
            dataOutputStream.writeByte(0);
            // Convert null value to empty string
            String value = recordData.value;
            String valueToWrite = (value != null) ? value : "";
            dataOutputStream = (DataOutputStream) this.second;
            dataOutputStream.writeBytes(valueToWrite);
            dataOutputStream.writeByte(0);
            ((DataOutputStream) this.second).writeLong(recordData.durationMs);
            ((DataOutputStream) this.second).writeLong(recordData.id);
            ((DataOutputStream) this.second).write(recordData.messageData);
            ((DataOutputStream) this.second).flush();
            return ((ByteArrayOutputStream) this.first).toByteArray();
        } catch (IOException e) {
            // An IOException from the in-memory stream is rethrown unchecked, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Kind 4 serializer: a buffer starting at 512 bytes that grows as needed, wrapped by a
     * DataOutputStream that writes into it.
     */
    public ValueHolder() {
        kind = 4;
        this.first = new ByteArrayOutputStream(512);
        this.second = new DataOutputStream((ByteArrayOutputStream) this.first);
    }

    public final int evaluate(int i) {
        // At x = 0 only the constant term survives, and it is stored last.
        if (i == 0) {
            return coefficientAt(0);
        }
        // At x = 1 every power is 1, so the value is the coefficient sum mod 929; for example,
        // [2,3] gives 5.
        if (i == 1) {
            int[] iArr = (int[]) this.second;
            int length = iArr.length;
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                int i4 = iArr[i3];
                Objects.requireNonNull((ModulusGf) this.first);
                i2 = (i2 + i4) % 929;
            }
            return i2;
        }
        // Applies Horner's rule from the highest coefficient: each step takes the field product of
        // x and the running value, adds the next coefficient and reduces mod 929.
        int[] iArr2 = (int[]) this.second;
        int i5 = iArr2[0];
        int length2 = iArr2.length;
        for (int i6 = 1; i6 < length2; i6++) {
            ModulusGf mogulogf = (ModulusGf) this.first;
            int multiply = ((ModulusGf) this.first).multiply(i, i5) + ((int[]) this.second)[i6];
            Objects.requireNonNull(mogulogf);
            i5 = multiply % 929;
        }
        return i5;
    }

    /**
     * Creates the Decoder from the LazyFactory on the first call and caches it in second; later
     * calls return the same instance.
     */
    public final Decoder getDelegate() {
        if (((Decoder) this.second) == null) {
            this.second = ((LazyFactory) this.first).create();
        }
        return (Decoder) this.second;
    }

    public final Node getFirstSource() {
        // Returns the wrapped node only when the options in first are enabled, otherwise null.
        if (((NodeOptions) this.first).enabled) {
            return ((NodeOptions) this.first).wrapper.node;
        }
        return null;
    }

    public final Node getSecondSource() {
        // Applies the same rule to the options in second.
        if (((NodeOptions) this.second).enabled) {
            return ((NodeOptions) this.second).wrapper.node;
        }
        return null;
    }

    /**
     * Kind 10 leaves second null until getDelegate fills it.
     */
    public ValueHolder(LazyFactory factory) {
        kind = 10;
        this.first = factory;
    }

    /**
     * Index i counts from the constant term at the end of the array; for [4,0,7], coefficientAt(0)
     * is 7 and coefficientAt(2) is 4.
     */
    public final int coefficientAt(int i) {
        return ((int[]) this.second)[(((int[]) this.second).length - 1) - i];
    }

    public final int degree() {
        // Relies on the constructor's leading-zero trimming; the zero polynomial [0] has degree 0.
        return ((int[]) this.second).length - 1;
    }

    public final boolean isZero() {
        // Checks only the leading coefficient, which after trimming is zero only for the
        // single-element [0].
        return ((int[]) this.second)[0] == 0;
    }

    public final ValueHolder multiply(ValueHolder other) {
        if (!((ModulusGf) this.first).equals((ModulusGf) other.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            // Either zero operand yields the field's zero polynomial.
            return ((ModulusGf) this.first).zero;
        }
        int[] iArr = (int[]) this.second;
        int length = iArr.length;
        int[] iArr2 = (int[]) other.second;
        int length2 = iArr2.length;
        // Degrees m and n give degree m + n, hence length + length2 - 1 slots. Each pairwise
        // product is added into slot i + i3 and reduced mod 929 after every addition.
        int[] iArr3 = new int[(length + length2) - 1];
        for (int i = 0; i < length; i++) {
            int i2 = iArr[i];
            for (int i3 = 0; i3 < length2; i3++) {
                int i4 = i + i3;
                ModulusGf moduluogf = (ModulusGf) this.first;
                int multiply = iArr3[i4] + ((ModulusGf) this.first).multiply(i2, iArr2[i3]);
                Objects.requireNonNull(moduluogf);
                iArr3[i4] = multiply % 929;
            }
        }
        return new ValueHolder((ModulusGf) this.first, iArr3);
    }

    public final ValueHolder negate() {
        int length = ((int[]) this.second).length;
        int[] iArr = new int[length];
        for (int i = 0; i < length; i++) {
            ModulusGf moduluogf = (ModulusGf) this.first;
            int i2 = ((int[]) this.second)[i];
            Objects.requireNonNull(moduluogf);
            // Computes the additive inverse mod 929: 5 becomes 924, and the outer mod keeps 0 as 0
            // instead of 929.
            iArr[i] = (929 - i2) % 929;
        }
        return new ValueHolder((ModulusGf) this.first, iArr);
    }

    public final ValueHolder scale(int i) {
        // A factor of 0 returns the field's zero and 1 returns this same holder; any other factor
        // goes through the field's multiply for each coefficient.
        if (i == 0) {
            return ((ModulusGf) this.first).zero;
        }
        if (i == 1) {
            return this;
        }
        int length = ((int[]) this.second).length;
        int[] iArr = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            iArr[i2] = ((ModulusGf) this.first).multiply(((int[]) this.second)[i2], i);
        }
        return new ValueHolder((ModulusGf) this.first, iArr);
    }

    public final ValueHolder subtract(ValueHolder other) {
        if (!((ModulusGf) this.first).equals((ModulusGf) other.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        // Subtraction is addition of the negated operand; a zero operand returns this unchanged.
        return add(other.negate());
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigHolder configHolder = (ConfigHolder) this.first;
        Bundle extras = (Bundle) this.second;
        Objects.requireNonNull(configHolder);
        // Chains a config fetch only when the task succeeded with a bundle containing the key. In
        // every other case, including failure or a null result, the original task is returned.
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if ((bundle != null && bundle.containsKey("google.messenger"))) {
                // Runnable::run executes the continuation directly on the thread that completes
                // the fetch.
                return configHolder.fetch(extras).onSuccessTask(Runnable::run, ResourceAttrs.SHARED);
            }
        }
        return task;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 10:
                try {
                    if (false) {
                        throw (NotFoundException) null;
                    }
                    // Printing a kind 10 holder creates the delegate if it does not exist yet.
                    return getDelegate().toString();
                } catch (NotFoundException ignored) {
                    return "";
                }
            case 12:
                int degree = degree();
                // Prints from the highest power down and skips zero terms. For example, [1,0,5]
                // gives x^2 + 5, because a coefficient of 1 is written only on the constant term.
                StringBuilder sb = new StringBuilder(degree * 8);
                for (int i = degree; i >= 0; i--) {
                    int coefficientAt = coefficientAt(i);
                    if (coefficientAt != 0) {
                        if (coefficientAt < 0) {
                            sb.append(" - ");
                            coefficientAt = -coefficientAt;
                        } else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        if (i == 0 || coefficientAt != 1) {
                            sb.append(coefficientAt);
                        }
                        if (i != 0) {
                            if (i == 1) {
                                sb.append('x');
                            } else {
                                sb.append("x^");
                                sb.append(i);
                            }
                        }
                    }
                }
                return sb.toString();
            default:
                // Any other kind falls back to Object's class-name-and-hash form.
                return super.toString();
        }
    }

    /**
     * Failure path: clears the registering flag and runs pending work before logging the throwable
     * as an error.
     */
    public final void zza(Throwable th) {
        ((AnalyticsHelper) this.second).checkInit();
        ((AnalyticsHelper) this.second).registering = false;
        ((AnalyticsHelper) this.second).runPending();
        ((AnalyticsHelper) this.second).logger().errorLog.log("registerTriggerAsync failed with throwable", th);
    }

    /**
     * Keeps argument order: first gets obj and second gets obj2, with an explicit kind.
     */
    public ValueHolder(Object obj, Object obj2, int i, app.util2.SharedHelpers marker) {
        kind = i;
        first = obj;
        second = obj2;
    }

    /**
     * Rejects an empty array, then trims leading zeros so that degree and isZero hold. An all-zero
     * array becomes [0], and [0,0,3,1] becomes [3,1]. An array of length 1 or one starting with a
     * nonzero value is kept by reference.
     */
    public ValueHolder(ModulusGf moduluogf, int[] iArr) {
        kind = 12;
        if (iArr.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = moduluogf;
        int length = iArr.length;
        if (length <= 1 || iArr[0] != 0) {
            this.second = iArr;
            return;
        }
        int i = 1;
        while (i < length && iArr[i] == 0) {
            i++;
        }
        if (i == length) {
            this.second = new int[]{0};
            return;
        }
        int[] iArr2 = new int[length - i];
        this.second = iArr2;
        System.arraycopy(iArr, i, iArr2, 0, iArr2.length);
    }

    /**
     * Success path mirrors the failure one but logs, at info level, the URI held in first.
     */
    public final void zza(Object result) {
        ((AnalyticsHelper) this.second).checkInit();
        ((AnalyticsHelper) this.second).registering = false;
        ((AnalyticsHelper) this.second).runPending();
        ((AnalyticsHelper) this.second).logger().infoLog.log("registerTriggerAsync ran. uri", ((UriEvent) this.first).uri);
    }

    @Override
    public final Object create() {
        // Each call asks both providers again and builds a new ServiceBundle from the context and
        // the config.
        Context context = ((ContextProvider) (Provider) this.first).create();
        Object object = ((Provider) this.second).create();
        return new ServiceBundle(context, (ServiceConfig) object);
    }

    public final ValueHolder withFirst(MessageWrapper wrapper, boolean enabled, boolean extra) {
        // Returns a new kind 9 holder with fresh options in first and this holder's second options
        // shared; this holder is left unchanged.
        return new ValueHolder(new NodeOptions(wrapper, enabled, extra), (NodeOptions) this.second, 9, null);
    }
}
