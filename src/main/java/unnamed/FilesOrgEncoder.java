/*
 * Encodes a report-files payload as two named fields, files and then orgId, into the encoder
 * context passed as output. The shared instance and both field keys are created once in the static
 * initializer. The payload must be the Impl class, or the cast throws.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FilesOrgEncoder implements ReportObjectEncoder {

    public static final FilesOrgEncoder INSTANCE;
    public static final FieldKey FILES_KEY;
    public static final FieldKey ORG_ID_KEY;

    @Override
    public final void encode(final Object value, final Object output) throws IOException {
        final ReportFilesPayload obj = (ReportFilesPayload)value;
        final EncoderContext context = (EncoderContext)output;
        final List files = ((ReportFilesPayloadImpl)obj).files;
        context.add(FilesOrgEncoder.FILES_KEY, files);
        final String orgId = ((ReportFilesPayloadImpl)obj).orgId;
        context.add(FilesOrgEncoder.ORG_ID_KEY, orgId);
    }

    static {
        INSTANCE = new FilesOrgEncoder();
        FILES_KEY = FieldKey.of("files");
        ORG_ID_KEY = FieldKey.of("orgId");
    }
}
