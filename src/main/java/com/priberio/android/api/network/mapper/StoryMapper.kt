package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.StoryDto
import com.priberio.android.model.notification.Story
import com.priberio.core.mappers.DtoMapper

class StoryMapper : DtoMapper<StoryDto, Story> {
    override fun map(t: StoryDto): Story {
        // The server cover becomes the video URL. With no button, both button fields stay null.
        return Story(
            chapterName = t.title,
            chapterId = t.storyId,
            videoUrl = t.cover,
            description = t.description,
            buttonLink = t.button?.actionLink,
            buttonTitle = t.button?.actionName
        )
    }
}
