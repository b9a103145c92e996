/*
 * Writes a RolloutChoice into an EncodingSink as two named fields, rolloutId and then variantId.
 * The shared INSTANCE holds no state of its own.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements EntityEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldKey ROLLOUT_ID_DESCRIPTOR = FieldKey.of("rolloutId");
    public static final FieldKey VARIANT_ID_DESCRIPTOR = FieldKey.of("variantId");

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // The cast chain means the object must actually be a RolloutAssignmentValue, or
        // ClassCastException is thrown before anything is written.
        RolloutAssignmentValue rolloutAssignmentValue = (RolloutAssignmentValue) ((RolloutChoice) obj);
        ((EncodingSink) objectEncoderContext).add(ROLLOUT_ID_DESCRIPTOR, rolloutAssignmentValue.rolloutId);
        ((EncodingSink) objectEncoderContext).add(VARIANT_ID_DESCRIPTOR, rolloutAssignmentValue.variantId);
    }
}
