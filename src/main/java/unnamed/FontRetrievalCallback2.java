/*
 * Hands a retrieved font to a TypefaceApplier unless cancel was called first. When retrieval
 * fails, the fallback typeface given at construction is handed over instead.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRetrievalCallback2 extends FontRetrievalCallback {
        /**
         * Set by cancel and never cleared, so cancellation is permanent for this instance.
         */
        private boolean cancelled;
        private final Typeface typeface;
        private final TypefaceApplier applier;

        public FontRetrievalCallback2(TypefaceApplier applier, Typeface typeface) {
            this.typeface = typeface;
            this.applier = applier;
        }

        private void updateIfNotCancelled(Typeface retrievedTypeface) {
            if (!this.cancelled) {
                this.applier.apply(retrievedTypeface);
            }

        }

        public void cancel() {
            this.cancelled = true;
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            // The failure reason is ignored; the fallback is applied whatever the code.
            this.updateIfNotCancelled(this.typeface);
        }

        @Override
        public void onFontRetrieved(Typeface retrievedTypeface, boolean isFromCache) {
            this.updateIfNotCancelled(retrievedTypeface);
        }

        public interface TypefaceApplier {
            void apply(Typeface typeface);
        }
    }
