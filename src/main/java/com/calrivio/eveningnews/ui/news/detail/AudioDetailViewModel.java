/*
 * Builds the list for an audio news screen from a header row, the like bar and the comment rows,
 * and handles the collect tap for it.
 */
package com.calrivio.eveningnews.ui.news.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import unnamed.NewsDetailViewModel2;
import unnamed.EveningNewsRepository;

public class AudioDetailViewModel extends BaseDetailViewModel{

    public AudioDetailViewModel(@NonNull Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    public ObservableList<MultiItemViewModel> audioItems = new ObservableArrayList<>();
    @Override
    protected void onCollect(boolean isCollect) {
        // Collecting requires login. A false isCollect adds the item with an empty argument, and
        // true removes it.
        if(!loginState.getValue()){
            uiEvents.loginRequired.call();
            return;
        }
        if(!isCollect){
            addCollect("");
        }else{
            deleteCollect();
        }
    }

    public void iniAudioDetailList(){

        // detailItems is rebuilt in display order: the header with a fresh empty NewsDetailEntity
        // at index 0, then likeBar, then the comment rows.
        audioItems.clear();
        audioItems.add(0,new NewsDetailViewModel2(this,new NewsDetailEntity()));
        audioItems.add(likeBar);
        detailItems.clear();
        detailItems.insertList(audioItems);
        detailItems.insertList(commentItems);


    }


}
