/*
 * Holds eight untyped fields that each constructor fills with a different kind of value, so what a
 * field means depends on which constructor built the object. The first constructor, reached
 * through createSession, stores a partner, an optional web view, script content, verification
 * resources, content data, custom reference data and a context type. It copies the resource list
 * and keys each resource by a fresh random UUID. The second constructor stores providers and
 * modules that create() unwraps to build an AdServiceGraph on the main-thread handler and task
 * runner. The third stores strings, a list and extra metadata as given.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class AdSessionFactory implements ResultProvider {
    public final Object contextProvider;
    public final Object customDataProvider;
    public final Object webViewProvider;
    public final Object verificationResources;
    public final Object resourceMap;
    public final Object clockProvider;
    public final Object schedulerProvider;
    public final Object typeProvider;

    /**
     * verificationResources becomes a new ArrayList holding the list's elements, and resourceMap
     * maps a random UUID string to each element, so two equal resources still get separate keys. A
     * null list leaves both empty.
     */
    public AdSessionFactory(PartnerInfo partner, WebView webView, String scriptContent, List list, String contentData, String customReferenceData, SessionContextType contextType) {
        this.verificationResources = new ArrayList();
        this.resourceMap = new HashMap();
        this.contextProvider = partner;
        this.webViewProvider = webView;
        this.clockProvider = scriptContent;
        this.typeProvider = contextType;
        if (list != null) {
            ((ArrayList) this.verificationResources).addAll(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // A fresh UUID per entry keeps keys from colliding in practice, so the map ends
                // with as many entries as the list.
                String string = UUID.randomUUID().toString();
                ((HashMap) this.resourceMap).put(string, (VerificationResource) it.next());
            }
        }
        this.customDataProvider = contentData;
        this.schedulerProvider = customReferenceData;
    }

    /**
     * Validates the script and resource list, then builds a NATIVE session with no web view. It
     * reports and returns null when customReferenceData is longer than 256 characters. For
     * example, a 256-character value is accepted and a 257-character one is rejected.
     */
    public static AdSessionFactory createSession(PartnerInfo partner, String scriptContent, List list, String contentData, String customReferenceData) {
        ArgumentChecks.checkNotNull(scriptContent, "OM SDK JS script content is null");
        ArgumentChecks.checkNotNull(list, "VerificationScriptResources is null");
        // A null reference string passes, because the length limit only applies when one is given.
        if (customReferenceData == null || customReferenceData.length() <= 256) {
            return new AdSessionFactory(partner, null, scriptContent, list, contentData, customReferenceData, SessionContextType.NATIVE);
        }
        ErrorReporter.report("CustomReferenceData is greater than 256 characters");
        return null;
    }

    @Override
    public AdServiceGraph create() {
        // create() works only on an object built by the provider constructor, since each field is
        // cast back to its provider or module type and asked for its value.
        Application application = (Application) ((ApplicationModule) this.contextProvider).payload;
        PreloadedService preloadedService = (PreloadedService) ((ValueProvider) this.webViewProvider).get();
        Handler handler = MainThread.handler;
        // Both main-thread objects must be set before create() is called; requireNonNull fails
        // otherwise.
        CommonUtils.requireNonNull(handler);
        TaskRunner taskRunner = MainThread.taskRunner;
        CommonUtils.requireNonNull(taskRunner);
        // A new AdServiceGraph is built on every call, with each provider asked for its value
        // again.
        return new AdServiceGraph(application, handler, taskRunner, (ConfigStore) ((ValueProvider) this.verificationResources).get(), (ConsentFormLoader) ((ValueProvider) this.resourceMap).get(), ((TimeSourceModule) this.clockProvider).provide(), ((Wrapper) this.schedulerProvider).resolve(), (ExecutorHolder) ((ValueProvider) this.customDataProvider).get(), (SessionTracker) ((ValueProvider) this.typeProvider).get());
    }

    public AdSessionFactory(ApplicationModule contextProvider, ValueProvider webViewProvider, ValueProvider verificationResources, ValueProvider resourceMap, TimeSourceModule clockProvider, Wrapper schedulerProvider, ValueProvider customDataProvider, ValueProvider typeProvider) {
        this.contextProvider = contextProvider;
        this.webViewProvider = webViewProvider;
        this.verificationResources = verificationResources;
        this.resourceMap = resourceMap;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
        this.customDataProvider = customDataProvider;
        this.typeProvider = typeProvider;
    }

    /**
     * Stores the given values as they are; the list is kept by reference, not copied.
     */
    public AdSessionFactory(String clockProvider, String schedulerProvider, ArrayList verificationResources, String customDataProvider, String contextProvider, String webViewProvider, String resourceMap, ExtraMetadata typeProvider) {
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
        this.verificationResources = verificationResources;
        this.customDataProvider = customDataProvider;
        this.contextProvider = contextProvider;
        this.webViewProvider = webViewProvider;
        this.resourceMap = resourceMap;
        this.typeProvider = typeProvider;
    }
}
