// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseModel (JitPack-only library): the data side
// of a BaseViewModel, told when its view model is cleared.
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public BaseModel() {
    }

    public void onCleared() {
    }
}
