/*
 * Fills a news detail header from one PgcUserItemViewModel: the article's title, HTML body,
 * source, publish time and original mark, the author block, the comment count and three click
 * commands. Changes arrive in three ways (replacing the view model, a set on its mNewsDetailEntity
 * field, or a set on its count field), and each only ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, derives values, and
 * rewrites only the view groups whose bits are set, re-registering listeners on whichever
 * observable fields the current view model holds.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.DetailPgcUserEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;

public class NewsDetailHeaderBindingImpl extends NewsDetailHeaderBinding  {

    /**
     * Both null: nothing is mapped through included layouts or view ids, so mapBindings finds all
     * 13 views by their binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView authorButton;
    @NonNull
    private final android.widget.TextView shareButton;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView originalLabel;
    @NonNull
    private final android.widget.TextView sourceText;
    @NonNull
    private final android.widget.TextView publishTimeText;
    @NonNull
    private final android.widget.TextView commentCountText;
    @NonNull
    private final android.widget.LinearLayout authorLayout;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView signatureText;

    /**
     * Public entry point: mapBindings walks root and returns an array of 13 views indexed by tag
     * number, which the private constructor unpacks.
     */
    public NewsDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding tracks: local field 0 for the entity,
        // 1 for the comment count.
        super(bindingComponent, root, 2
            );
        // Indices are tag numbers, not field order (authorButton is 10, originalLabel is 2); each
        // setTag(null) clears the lookup tag once its view is captured.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.authorButton = (android.widget.TextView) bindings[10];
        this.authorButton.setTag(null);
        this.shareButton = (android.widget.TextView) bindings[11];
        this.shareButton.setTag(null);
        this.contentText = (android.widget.TextView) bindings[12];
        this.contentText.setTag(null);
        this.originalLabel = (android.widget.TextView) bindings[2];
        this.originalLabel.setTag(null);
        this.sourceText = (android.widget.TextView) bindings[3];
        this.sourceText.setTag(null);
        this.publishTimeText = (android.widget.TextView) bindings[4];
        this.publishTimeText.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[5];
        this.commentCountText.setTag(null);
        this.authorLayout = (android.widget.LinearLayout) bindings[6];
        this.authorLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[7];
        this.avatarImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[8];
        this.nicknameText.setTag(null);
        this.signatureText = (android.widget.TextView) bindings[9];
        this.signatureText.setTag(null);
        // Links this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it falls inside every mask executeBindings tests
                // (0xc, 0xd, 0xe), so all view groups get rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether full or per-source, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for detailViewModel; any other id is ignored and reported with
        // false, and an object of another type fails the cast.
        if (7 == variableId) {
            setDetailViewModel((PgcUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable PgcUserItemViewModel DetailViewModel) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // model.
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            // 0x4 selects commands, entity views and count text alike, since all three come from
            // the model.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration in executeBindings: 0 is the
        // entity field, 1 the count field; returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailViewModelMNewsDetailEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
            case 1 :
                return onChangeDetailViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailViewModelMNewsDetailEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> DetailViewModelMNewsDetailEntity, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only inside mask 0xd, so an entity change rewrites header text
                    // and visibilities but not commands or count.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> DetailViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0xe, so just the comment count text is
                    // rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 entity field set, 0x2 count field set, 0x4 model replaced, 0x8 full
        // invalidate; masks below are 0xc for commands, 0xd for entity views, 0xe for count text.
        long dirtyFlags = 0;
        // Snapshot then clear under the lock: a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one model even if setDetailViewModel runs
        // meanwhile.
        PgcUserItemViewModel detailViewModel = mDetailViewModel;
        int authorButtonVisibility = 0;
        int shareButtonVisibility;
        int originalLabelVisibility;
        int authorLayoutVisibility;
        int signatureVisibility;
        String detailEntityTitle;
        String detailEntitySource;
        String detailEntityPublishTime;
        Spanned detailEntityContentString;
        String detailViewModelPgcUserAvatarUrl;
        String detailViewModelPgcUserNickname;
        String detailViewModelPgcUserSignature;
        String detailViewModelCountJavaLangStringCount;
        BindingCommand authorButtonCommand;
        BindingCommand shareButtonCommand;
        BindingCommand authorLayoutCommand;

        // With none of the four source bits set, every value takes a default and no apply block
        // below runs, since each is gated by a subset of 0xf.
        if ((dirtyFlags & 0xfL) != 0) {
            // Commands are read only when the model was replaced or everything invalidated; with a
            // null model all three become null and null is passed to the click adapters.
            if ((dirtyFlags & 0xcL) != 0 && detailViewModel != null) {
                shareButtonCommand = detailViewModel.shareButtonCommand;
                authorButtonCommand = detailViewModel.authorButtonCommand;
                authorLayoutCommand = detailViewModel.authorLayoutCommand;
            } else {
                shareButtonCommand = null;
                authorButtonCommand = null;
                authorLayoutCommand = null;
            }
            long entityDirtyFlags = dirtyFlags & 0xdL;
            if (entityDirtyFlags != 0) {
                ObservableField<NewsDetailEntity> detailViewModelMNewsDetailEntity = null;
                if (detailViewModel != null) {
                    detailViewModelMNewsDetailEntity = detailViewModel.mNewsDetailEntity;
                }
                // Moves the listener for local field 0 to the current model's entity field, or
                // drops it when there is none, so a later set on that field reaches onFieldChange
                // case 0.
                updateRegistration(0, detailViewModelMNewsDetailEntity);
                NewsDetailEntity detailEntity = null;
                if (detailViewModelMNewsDetailEntity != null) {
                    detailEntity = detailViewModelMNewsDetailEntity.get();
                }
                String detailEntityContent = null;
                DetailPgcUserEntity detailViewModelPgcUser = null;
                Boolean detailEntityOriginal = null;
                detailEntityTitle = null;
                detailEntitySource = null;
                detailEntityPublishTime = null;
                if (detailEntity != null) {
                    detailEntityContent = detailEntity.getContent();
                    detailEntityTitle = detailEntity.getTitle();
                    detailEntitySource = detailEntity.getSource();
                    detailEntityPublishTime = detailEntity.getStringPublishTime();
                    detailViewModelPgcUser = detailEntity.getPgcUser();
                    detailEntityOriginal = detailEntity.getOriginal();
                }
                detailEntityContentString = Html.fromHtml(detailEntityContent);
                // safeUnbox turns a null Boolean into false, so a missing original flag, or no
                // entity at all, hides originalLabel.
                boolean detailEntityOriginalBooleanBoxed = ViewDataBinding.safeUnbox(detailEntityOriginal);
                if (entityDirtyFlags != 0) {
                    dirtyFlags |= detailEntityOriginalBooleanBoxed ? 0x20L : 0x10L;
                }
                Boolean detailViewModelPgcUserSubscribe = null;
                String detailViewModelPgcUserUuid = null;
                detailViewModelPgcUserAvatarUrl = null;
                detailViewModelPgcUserSignature = null;
                detailViewModelPgcUserNickname = null;
                // With no pgc user all five values stay null; subscribe then unboxes to false and
                // the null uuid hides authorLayout.
                if (detailViewModelPgcUser != null) {
                    detailViewModelPgcUserAvatarUrl = detailViewModelPgcUser.getAvatarUrl();
                    detailViewModelPgcUserSignature = detailViewModelPgcUser.getSignature();
                    detailViewModelPgcUserSubscribe = detailViewModelPgcUser.getSubscribe();
                    detailViewModelPgcUserNickname = detailViewModelPgcUser.getNickname();
                    detailViewModelPgcUserUuid = detailViewModelPgcUser.getUuid();
                }
                originalLabelVisibility = detailEntityOriginalBooleanBoxed ? View.VISIBLE : View.GONE;
                boolean detailViewModelPgcUserSignatureEmpty = StringUtils.isEmpty(detailViewModelPgcUserSignature);
                boolean detailViewModelPgcUserSubscribeEme = ViewDataBinding.safeUnbox(detailViewModelPgcUserSubscribe);
                boolean hasUuid = detailViewModelPgcUserUuid != null;
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= detailViewModelPgcUserSignatureEmpty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (detailViewModelPgcUserSubscribeEme) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= hasUuid ? 0x2000L : 0x1000L;
                }
                signatureVisibility = detailViewModelPgcUserSignatureEmpty ? View.GONE : View.VISIBLE;
                // Example: subscribe true shows shareButton and hides authorButton; false or
                // missing does the reverse, so exactly one of the two is visible.
                shareButtonVisibility = detailViewModelPgcUserSubscribeEme ? View.VISIBLE : View.GONE;
                authorButtonVisibility = detailViewModelPgcUserSubscribeEme ? View.GONE : View.VISIBLE;
                // The author block shows whenever the uuid is non-null, even if it is empty.
                authorLayoutVisibility = hasUuid ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders only: entity bits are clear here, so the 0xd apply block below
                // skips these values.
                originalLabelVisibility = 0;
                detailViewModelPgcUserAvatarUrl = null;
                detailEntityContentString = null;
                detailEntityTitle = null;
                detailEntitySource = null;
                detailEntityPublishTime = null;
                detailViewModelPgcUserSignature = null;
                authorButtonVisibility = 0;
                detailViewModelPgcUserNickname = null;
                authorLayoutVisibility = 0;
                signatureVisibility = 0;
                shareButtonVisibility = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Integer> detailViewModelCount = null;
                if (detailViewModel != null) {
                    detailViewModelCount = detailViewModel.count;
                }
                // Same re-registration for local field 1, the count field.
                updateRegistration(1, detailViewModelCount);
                // Example: a count holding 12 gives "12"; a null field or a null value gives
                // "null", because String.valueOf receives a null Object.
                detailViewModelCountJavaLangStringCount = "" + String.valueOf(detailViewModelCount != null ? detailViewModelCount.get() : null);
            } else {
                detailViewModelCountJavaLangStringCount = null;
            }
        } else {
            // Nothing relevant is dirty; these defaults satisfy definite assignment and are never
            // applied.
            detailEntityContentString = null;
            detailEntitySource = null;
            detailEntityPublishTime = null;
            shareButtonVisibility = 0;
            authorLayoutVisibility = 0;
            originalLabelVisibility = 0;
            detailViewModelPgcUserAvatarUrl = null;
            detailEntityTitle = null;
            detailViewModelPgcUserSignature = null;
            detailViewModelPgcUserNickname = null;
            authorButtonCommand = null;
            shareButtonCommand = null;
            authorLayoutCommand = null;
            detailViewModelCountJavaLangStringCount = null;
            signatureVisibility = 0;
        }
        // Entity-driven views, written on bits 0x1, 0x4 or 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.titleText, detailEntityTitle);
            this.authorButton.setVisibility(authorButtonVisibility);
            this.shareButton.setVisibility(shareButtonVisibility);
            TextBindingAdapter.setText(this.contentText, detailEntityContentString);
            this.originalLabel.setVisibility(originalLabelVisibility);
            TextBindingAdapter.setText(this.sourceText, detailEntitySource);
            TextBindingAdapter.setText(this.publishTimeText, detailEntityPublishTime);
            this.authorLayout.setVisibility(authorLayoutVisibility);
            ImageViewUtils.setPgcCircleImageUri(this.avatarImage, detailViewModelPgcUserAvatarUrl);
            TextBindingAdapter.setText(this.nicknameText, detailViewModelPgcUserNickname);
            TextBindingAdapter.setText(this.signatureText, detailViewModelPgcUserSignature);
            this.signatureText.setVisibility(signatureVisibility);
        }
        // Click commands change only with the model itself (0x4) or a full invalidate (0x8), not
        // with its observable fields.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.authorButton, authorButtonCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareButton, shareButtonCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.authorLayout, authorLayoutCommand, false);
        }
        // Count text, written on bits 0x2, 0x4 or 0x8; an entity-only change leaves it alone.
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.commentCountText, detailViewModelCountJavaLangStringCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
