/*
 * Contract for an object that can be reset and given an observer.
 */
package unnamed;

public interface Controller {
    void reset();

    void setObserver(SdkError sdkError);
}
