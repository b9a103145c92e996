/*
 * Classifier that reports whether it is inner and lists its own type parameters.
 */
package unnamed;

import java.util.List;

public interface InnerClassDescriptor extends ClassifierInfo, MemberInfo, SourceElement {
    boolean isInner();

    List getDeclaredTypeParameters();
}
