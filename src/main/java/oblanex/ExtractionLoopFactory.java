/*
 * Builds, on each get, either the extraction loop or the keep-alive controller, chosen by which
 * constructor set mode. What each of the eight provider fields supplies depends on the mode and is
 * fixed by the casts in get, not by its name. In mode 0 every provider is read at once except
 * stateSource, which is handed on as a lazy source. Mode 1 reads the context, downloader,
 * extraction loop, progress map and extraction task at once, and passes three lazy sources.
 */
package oblanex;

import android.content.Context;

/** Makes the extraction loop (mode 0) or the keep-alive controller (mode 1) from the providers of their parts. */
public final class ExtractionLoopFactory implements common.Provider {
    public final int mode;
    public final common.Provider contextSource;
    public final common.Provider stateSource;
    public final common.Provider extractorSource;
    public final common.Provider checkerSource;
    public final common.Provider cleanerSource;
    public final common.Provider verifierSource;
    public final common.Provider readerSource;
    public final common.Provider listenerSource;

    /**
     * Mode 0 constructor. The generic type of each parameter, not its name, tells what get expects
     * from it; for example, contextSource must supply the AssetPackDownloader and listenerSource
     * the AssetPackCoordinator.
     */
    public ExtractionLoopFactory(common.Provider<AssetPackDownloader> contextSource, common.Provider<AssetPackStateStore> stateSource,
                           common.Provider<AssetPackRequest> extractorSource, common.Provider<ChunkTransferrer> checkerSource,
                           common.Provider<AssetPackNotifier> cleanerSource, common.Provider<AssetPackCleaner> verifierSource,
                           common.Provider<AssetPackVerifier> readerSource, common.Provider<AssetPackCoordinator> listenerSource) {
        this.mode = 0;
        this.contextSource = contextSource;
        this.stateSource = stateSource;
        this.extractorSource = extractorSource;
        this.checkerSource = checkerSource;
        this.cleanerSource = cleanerSource;
        this.verifierSource = verifierSource;
        this.readerSource = readerSource;
        this.listenerSource = listenerSource;
    }

    /**
     * Mode 1 constructor; signature only selects this overload. Here contextSource must itself be
     * a ModuleContextProvider, since get casts the provider object rather than its value.
     */
    public ExtractionLoopFactory(
            common.Provider contextSource, common.Provider readerSource, common.Provider listenerSource,
            common.Provider stateSource, common.Provider cleanerSource, common.Provider verifierSource,
            common.Provider extractorSource, common.Provider checkerSource, int signature) {
        this.mode = 1;
        this.contextSource = contextSource;
        this.readerSource = readerSource;
        this.listenerSource = listenerSource;
        this.stateSource = stateSource;
        this.cleanerSource = cleanerSource;
        this.verifierSource = verifierSource;
        this.extractorSource = extractorSource;
        this.checkerSource = checkerSource;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                // Providers are called one by one in this order. stateSource is not called here;
                // it is only wrapped as a lazy source.
                Object context = this.contextSource.get();
                common.Source p1 = common.Sources.lazy(this.stateSource);
                Object request = this.extractorSource.get();
                Object chunkTransferrer = this.checkerSource.get();
                Object notifier = this.cleanerSource.get();
                Object cleaner = this.verifierSource.get();
                Object verifier = this.readerSource.get();
                Object coordinator = this.listenerSource.get();
                return new ExtractionLoop(
                        (AssetPackDownloader) context,
                        p1,
                        (AssetPackRequest) request,
                        (ChunkTransferrer) chunkTransferrer,
                        (AssetPackNotifier) notifier,
                        (AssetPackCleaner) cleaner,
                        (AssetPackVerifier) verifier,
                        (AssetPackCoordinator) coordinator);
            default:
                // The provider object itself is cast. Passing any other Provider type as
                // contextSource throws ClassCastException when get runs.
                Context context2 = ((ModuleContextProvider) this.contextSource).get();
                Object downloader = this.readerSource.get();
                Object extractionLoop = this.listenerSource.get();
                // The pack-state, extractor and checker providers become lazy sources. The rest
                // are resolved now, in the order shown.
                common.Source p3 = common.Sources.lazy(this.stateSource);
                Object progressMap = this.cleanerSource.get();
                Object extractionTask = this.verifierSource.get();
                common.Source p4 = common.Sources.lazy(this.extractorSource);
                common.Source p5 = common.Sources.lazy(this.checkerSource);
                return new KeepAliveController(
                        context2,
                        (AssetPackDownloader) downloader,
                        (ExtractionLoop) extractionLoop,
                        p3,
                        (ProgressMap) progressMap,
                        (ExtractionTask) extractionTask,
                        p4,
                        p5);
        }
    }
}
