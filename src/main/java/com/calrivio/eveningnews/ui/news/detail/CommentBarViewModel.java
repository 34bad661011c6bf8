/*
 * Holds the state of a news screen's bottom bar (liked, comment count, collected) and turns each
 * bar tap into a protected hook that does nothing here. Subclasses override only the hooks they
 * need, and the layout binds through the alias names below.
 */
package com.calrivio.eveningnews.ui.news.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CommentBarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    /**
     * Points at this object and is set in the constructor.
     */
    public CommentBarViewModel self;

    public ObservableField<Boolean> liked = new ObservableField<>(false);
    public ObservableField<Integer> commentCount = new ObservableField<>(0);
    public ObservableField<Boolean> isCollect = new ObservableField<>(false);

    public CommentBarViewModel(@NonNull Application application, M repository) {
        super(application, repository);
        self =this;
    }

    public void setCommentCount(int count){
        commentCount.set(count);
    }

    public void setIsCollect(boolean isCollect){
        this.isCollect.set(isCollect);
    }

     public final BindingCommand commentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            onComment();
        }
    });

    protected void onComment() {

    }

    public final BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            onShare();
        }
    });

    protected void onShare() {

    }

    public final BindingCommand favoriteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            onFavorite();
        }
    });

    protected void onFavorite() {

    }

    public BindingCommand collectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads isCollect at tap time, so onCollect gets the state before the tap: false means
            // the item is not yet collected.
            onCollect(isCollect.get());
        }
    });

    protected void onCollect(boolean isCollect) {

    }

    // The names the bar's layout binds: the count icon opens the comment list, the input box
    // writes a comment.
    public final BindingCommand commentClick = favoriteCommand;
    /**
     * The aliases are the same command objects, so commentClick runs onFavorite and
     * commentEditClick runs onComment. They stay below the commands because field initializers run
     * top to bottom and would otherwise copy null. collectCommand is not final, so assigning it a
     * new command later would leave onCollectClickCommand on the old one.
     */
    public final BindingCommand commentEditClick = commentCommand;
    public final BindingCommand shareClick = shareCommand;
    public final BindingCommand onCollectClickCommand = collectCommand;
    /** Set on the gallery screen, whose bar is drawn light on dark. */
    public ObservableField<Boolean> isImageCollection = new ObservableField<>(false);


}
