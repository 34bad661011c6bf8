package com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic;

import androidx.annotation.NonNull;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel;

public class ItemDDVideoVM extends ItemDDBaseVM {
    public ItemDDVideoVM(@NonNull DynamicDetailViewModel viewModel, DynamicCommentEntity _entity) {
        super(viewModel, _entity);
        // Each video item writes its entity to showVideoEvent, replacing the one set before it.
        viewModel.showVideoEvent.setValue(_entity);
    }
}
