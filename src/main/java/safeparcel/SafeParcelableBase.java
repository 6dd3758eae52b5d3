package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of the project's SafeParcelable value objects. */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {}
