package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.StoryDto
import com.priberio.android.model.notification.Story
import com.priberio.core.mappers.DtoMapper

class StoryMapper : DtoMapper<StoryDto, Story> {
    override fun map(t: StoryDto): Story {
        // The server image becomes the page cover. With no button, both button fields stay null.
        return Story(
            title = t.title,
            id = t.storyId,
            cover = t.cover,
            description = t.description,
            actionLink = t.button?.actionLink,
            actionName = t.button?.actionName
        )
    }
}
