/*
 * Callback that receives the sound chosen on the discover screen.
 */
package com.project.tikotik.view.videodub_addsound;

import com.project.tikotik.data.model.Sounds_Pojo;

public interface DiscoverDoneOnClick {
    void onClickAddSoundDone(Sounds_Pojo sounds_pojo);
}
